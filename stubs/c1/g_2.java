package c1;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class g_2 extends playback.ExoPlayerImpl {
    public g_2(ExoPlayer base) { super(base); }
}
