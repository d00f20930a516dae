package impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import fullscreen.ColorStateListReader;

/**
 * The placeholder full-screen ad's callback holder: a show reports shown, then dismissed on the
 * main looper, as a person closing the ad would.
 */
public final class ContentCallbacks {
    public ColorStateListReader callback;

    public final void show(Activity activity) {
        ColorStateListReader shown = callback;
        if (shown == null) {
            return;
        }
        shown.onShowed();
        new Handler(Looper.getMainLooper()).post(shown::onDismissed);
    }
}
