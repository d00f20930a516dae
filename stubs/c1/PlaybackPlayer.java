package c1;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class PlaybackPlayer extends c1.Player {
    public PlaybackPlayer(ExoPlayer base) { super(base); }
}
