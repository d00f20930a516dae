package impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import fullscreen.FullScreenContentCallback;

/**
 * The placeholder full-screen ad's callback holder: a show reports shown, then dismissed on the
 * main looper, as a person closing the ad would.
 */
public final class ContentCallbacks {
    public FullScreenContentCallback callback;

    public final void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        shown.onShowed();
        new Handler(Looper.getMainLooper()).post(shown::onDismissed);
    }
}
