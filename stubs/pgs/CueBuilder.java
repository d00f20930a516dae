package pgs;

import util.ParsableBytes;

/** Stand-in for media3's PGS cue builder state: plane and bitmap geometry, the bitmap bytes and the palette. */
public final class CueBuilder {
    public final ParsableBytes bitmapData = new ParsableBytes();
    public final int[] palette = new int[256];
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
