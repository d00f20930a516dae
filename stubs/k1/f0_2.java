package k1;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public final class f0_2 extends app.exoplayer.ExoPlayerImpl {
    public f0_2(ExoPlayer base) { super(base); }
}
