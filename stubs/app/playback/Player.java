package app.playback;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class Player extends c1.v0_2 {
    public Player(ExoPlayer base) { super(base); }
}
