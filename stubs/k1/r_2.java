package k1;

import android.content.Context;

/** Shrunk name for ExoPlayer.Builder: a() builds the player. */
public final class r_2 {
    public final playback.PlayerBuilder builder;

    public r_2(Context context) { this.builder = new playback.PlayerBuilder(context); }

    public final f0_2 a() { return builder.build(); }
}
