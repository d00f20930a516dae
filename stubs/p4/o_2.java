package p4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Shrunk name for Glide's disk cache strategies used by the media grids: a none, c automatic. */
public final class o_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.AUTOMATIC;
}
