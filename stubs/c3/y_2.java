package c3;

import androidx.media3.common.MediaItem;
import java.util.ArrayList;

/** Stand-in for EditedMediaItem.Builder: the item, its effects (g), a() builds. */
public final class y_2 {
    public final MediaItem mediaItem;
    public b0_2 g = new b0_2(new ArrayList<>(), new ArrayList<>());

    public y_2(MediaItem mediaItem) { this.mediaItem = mediaItem; }

    public final z_2 a() { return new z_2(mediaItem, false, false, false, -9223372036854775807L, -2147483647, g); }
}
