package r1;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;

/** Shrunk name for media3's ProgressiveMediaSource.Factory: c(item) creates the source. */
public final class v0_2 {
    public final mediasource.ProgressiveFactory factory;

    public v0_2(DataSource.Factory dataSourceFactory) { this.factory = new mediasource.ProgressiveFactory(dataSourceFactory); }

    public final MediaSource c(MediaItem item) { return factory.createMediaSource(item); }
}
