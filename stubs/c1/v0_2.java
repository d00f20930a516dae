package c1;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class v0_2 extends c1.PlaybackPlayer {
    public v0_2(ExoPlayer base) { super(base); }
}
