package app.core;

import android.util.Log;

import playback.PlaybackPlayer;

import com.google.android.gms.internal.play_billing.r0_2;

import k1.f0_2;

/**
 * Runnable whose behavior depends on kind: kind 0 logs playback progress for a
 * PlayerProgressTracker each second, and any other kind sets a ThreadLocal on a ConfigHolder to
 * TRUE.
 */
public final class ProgressPoller implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressPoller(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // target is cast to the type that matches kind, so the constructor pairing must agree or
        // the cast throws.
        switch (kind) {
            case 0:
                PlayerProgressTracker tracker = (PlayerProgressTracker) target;
                PlaybackPlayer player = tracker.player;
                // A null player stops the loop, because nothing is reposted.
                if (player != null) {
                    if (((f0_2) player).D() == 3) {
                        r0_2.e(tracker.player);
                        long position = ((f0_2) tracker.player).w();

                        r0_2.e(tracker.player);
                        long duration = ((f0_2) tracker.player).B();

                        // This is float division, so a zero duration logs Infinity or NaN rather
                        // than throwing.
                        Log.e("mProg", "A=" + (float) position / duration);
                    }
                    // The poller reposts itself whether or not D() returned 3, so polling
                    // continues until the tracker removes it.
                    tracker.handler.postDelayed(this, 1000L);
                }
                break;
            default:
                ((ThreadLocal) ((app.bundles.ConfigHolder) target).quaternary).set(Boolean.TRUE);
                break;
        }
    }
}
