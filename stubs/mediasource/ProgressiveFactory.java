package mediasource;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/** Shrunk name for media3's ProgressiveMediaSource.Factory. */
public final class ProgressiveFactory {
    public final ProgressiveMediaSource.Factory factory;

    public ProgressiveFactory(DataSource.Factory dataSourceFactory) { this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory); }

    public final MediaSource createMediaSource(MediaItem item) { return factory.createMediaSource(item); }
}
