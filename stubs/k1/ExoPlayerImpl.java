package k1;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class ExoPlayerImpl extends playback.PlaybackPlayer {
    public ExoPlayerImpl(ExoPlayer base) { super(base); }
}
