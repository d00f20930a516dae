package insets;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** Shrunk name for WindowInsetsControllerCompat's implementation base: the window's bar appearance. */
public abstract class InsetsControllerBase {
    public Window window;

    public final void setLightNavigationBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }
}
