/*
 * Adds nothing to the API 20 class it extends, unlike the library's API 26 implementation, which
 * also sets and reads the light navigation bar appearance.
 */
package viewcompat;

import android.view.Window;
import keyboard.KeyboardController;

/** Shrunk name for WindowInsetsControllerCompat's API 26 implementation. */
public final class InsetsControllerApi26 extends InsetsControllerApi20 {
    public InsetsControllerApi26(Window window, KeyboardController keyboard) { super(window, keyboard); }
}
