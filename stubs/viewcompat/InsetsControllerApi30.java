package viewcompat;

import android.view.WindowInsetsController;
import keyboard.KeyboardController;

/** Shrunk name for WindowInsetsControllerCompat's API 30 implementation; its window is set after. */
public final class InsetsControllerApi30 extends insets.InsetsControllerBase {
    /**
     * Drops both arguments, which the library keeps.
     */
    public InsetsControllerApi30(WindowInsetsController controller, KeyboardController keyboard) {}
}
