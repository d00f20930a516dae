package fonts;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

import app.billing.SystemBarsStyler;
import coroutines.ExitHelper;
import scope.LifecycleScopes;

/** Per-screen helpers: full-screen system bars, and a view as a list. */
public final class FontCallbackBase {
    /** Hides the system bars (swipe shows them) once the screen's lifecycle runs. */
    public static void configure(AppCompatActivity activity) {
        ExitHelper.launch(LifecycleScopes.lifecycleScope(activity), null, 0, new SystemBarsStyler(activity, null), 3);
    }

    /** A share text as the send intent carries it. */
    public static String wrapText(String text) {
        return text;
    }

    public static List<View> getChildViews(View view) {
        return Collections.singletonList(view);
    }
}
