package c3;

import androidx.media3.common.MediaItem;

/** Stand-in for media3-transformer's EditedMediaItem: the input item and its effects. */
public final class z_2 {
    public final MediaItem mediaItem;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final long durationUs;
    public final b0_2 effects;

    /**
     * flattenForSlowMotion and frameRate are dropped, where media3 keeps them.
     */
    public z_2(MediaItem mediaItem, boolean removeAudio, boolean removeVideo, boolean flattenForSlowMotion, long durationUs,
            int frameRate, b0_2 effects) {
        this.mediaItem = mediaItem;
        this.removeAudio = removeAudio;
        this.removeVideo = removeVideo;
        this.durationUs = durationUs;
        this.effects = effects;
    }
}
