package media;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class PlayerBase extends media.PlaybackPlayer {
    public PlayerBase(ExoPlayer base) { super(base); }
}
