package k1;

import android.content.Context;

/** ExoPlayer.Builder under the name PlayerActivity uses. */
public final class PlayerBuilder {
    public final playback.PlayerBuilder builder;

    public PlayerBuilder(Context context) { this.builder = new playback.PlayerBuilder(context); }

    public final f0_2 build() { return builder.build(); }
}
