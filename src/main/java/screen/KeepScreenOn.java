/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window; the flag acts only while that
 * window is visible.
 */
package screen;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on (or lets it sleep) while a screen needs it. */
public final class KeepScreenOn {
    public static void setKeepScreenOn(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
