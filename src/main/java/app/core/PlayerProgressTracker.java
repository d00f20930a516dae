/*
 * Starts and stops a once-per-second progress logger as playback starts and stops. Each state
 * change either posts the shared ProgressPoller to the main-thread handler or removes it. The
 * poller then keeps reposting itself through this tracker's handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import playback.PlaybackPlayer;
import androidx.media3.common.Player;

public final class PlayerProgressTracker implements Player.Listener {
    public final Handler handler;
    public final PlaybackPlayer player;
    public final ProgressPoller pollTask;

    public PlayerProgressTracker(PlaybackPlayer player) {
        this.player = player;
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new ProgressPoller(this, 0);
    }

    @Override
    public final void onPlayerStateChanged(boolean playing, int state) {
        // State 3 is Player.STATE_READY, so polling starts only when the player is ready and set
        // to play.
        if (state == 3 && playing) {
            this.handler.post(this.pollTask);
        } else {
            // Removing the callbacks drops the poller's pending repost, which ends its loop.
            this.handler.removeCallbacks(this.pollTask);
        }
    }
}
