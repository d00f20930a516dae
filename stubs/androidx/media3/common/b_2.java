package androidx.media3.common;

/** Shrunk name for media3's Format: o is its sample MIME type. */
public final class b_2 {
    public final Format format;
    public final String o;

    public b_2(Format format) {
        this.format = format;
        this.o = format.sampleMimeType;
    }
}
