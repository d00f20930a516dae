package text.format;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Shrunk name for the disk cache strategy the preview loads with. */
public final class GlideOptions {
    public static final DiskCacheStrategy CACHE_STRATEGY = DiskCacheStrategy.NONE;
}
