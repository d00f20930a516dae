package c1;

import androidx.media3.common.MediaItem;

/** Shrunk name for media3's MediaItem.ClippingConfiguration.Builder: d start (ms), c end (us). */
public final class y_2 {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();

    public final y_2 d(long startMs) { builder.setStartPositionMs(startMs); return this; }

    public final y_2 c(long endUs) { builder.setEndPositionUs(endUs); return this; }
}
