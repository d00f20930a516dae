/*
 * Small per-screen helpers that keep no state between calls. configure starts a SystemBarsStyler
 * coroutine in the activity's lifecycle scope, wrapText returns its text unchanged, and
 * getChildViews wraps one view in a list.
 */
package fonts;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

import app.billing.SystemBarsStyler;

/** Per-screen helpers: full-screen system bars, and a view as a list. */
public final class ScreenHelpers {
    /** Hides the system bars (swipe shows them) once the screen's lifecycle runs. */
    public static void configure(AppCompatActivity activity) {
        // Tying the launch to the lifecycle scope cancels the styling job when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SystemBarsStyler(activity, null));
    }

    /** A share text as the send intent carries it. */
    public static String wrapText(String text) {
        return text;
    }

    /**
     * Only the given view comes back, in a one-element list that cannot be changed; its children
     * are not walked.
     */
    public static List<View> getChildViews(View view) {
        return Collections.singletonList(view);
    }
}
