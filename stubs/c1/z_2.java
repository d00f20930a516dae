package c1;

import androidx.media3.common.MediaItem;

/** Shrunk name for media3's ClippingConfiguration; a() is its buildUpon(). */
public final class z_2 {
    public final MediaItem.ClippingConfiguration configuration;

    public z_2(y_2 builder) { this.configuration = builder.builder.build(); }

    public final MediaItem.ClippingConfiguration.Builder a() { return configuration.buildUpon(); }
}
