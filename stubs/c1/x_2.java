package c1;

import androidx.media3.common.MediaItem;

/** Shrunk name for media3's MediaItem.Builder: c(uri), its mime type (c), its clipping (d), a() builds. */
public class x_2 {
    public final MediaItem.Builder builder;
    public String c;
    public MediaItem.ClippingConfiguration.Builder d;

    public x_2() { this(new MediaItem.Builder()); }

    public x_2(MediaItem.Builder builder) { this.builder = builder; }

    public final x_2 c(String uri) { builder.setUri(uri); return this; }

    public final MediaItem a() {
        if (d != null) {
            builder.setClippingConfiguration(d.build());
        }
        return builder.setMimeType(c).build();
    }
}
