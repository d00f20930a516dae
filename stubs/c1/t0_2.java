package c1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Shrunk name for media3's Player.Listener: errors, state changes and item changes come to L, c and y. */
public interface t0_2 extends Player.Listener {
    void L(PlaybackException error);

    void c(int state);

    void y(MediaItem mediaItem, int reason);

    @Override
    default void onPlayerError(PlaybackException error) { L(error); }

    @Override
    default void onPlaybackStateChanged(int state) { c(state); }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) { y(mediaItem, reason); }
}
