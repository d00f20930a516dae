package h4;

import android.view.View;

/** Shrunk name for AndroidX's SoftwareKeyboardControllerCompat. */
public final class f_2 {
    public final View view;

    public f_2(View view) { this.view = view; }
}
