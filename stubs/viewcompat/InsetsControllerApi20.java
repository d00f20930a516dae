package viewcompat;

import android.view.Window;
import keyboard.KeyboardController;

/** Shrunk name for WindowInsetsControllerCompat's implementation before API 26. */
public class InsetsControllerApi20 extends insets.InsetsControllerBase {
    /**
     * Ignores keyboard, which the library's controller keeps.
     */
    public InsetsControllerApi20(Window window, KeyboardController keyboard) { this.window = window; }
}
