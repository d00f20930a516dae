package keyboard;

import android.view.View;

/** Shrunk name for AndroidX's SoftwareKeyboardControllerCompat. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) { this.view = view; }
}
