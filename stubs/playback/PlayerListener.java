package playback;

import androidx.media3.common.Player;

/** Shrunk name for media3's Player.Listener, told the playback state and whether it plays. */
public interface PlayerListener extends Player.Listener {
    void onStateChanged(int state, boolean playing);

    @Override
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { onStateChanged(playbackState, playWhenReady); }
}
