package app.view;

import android.view.Window;

/** Shrunk name for WindowInsetsControllerCompat's implementation before API 30 (see l9.e_2). */
public final class i2_2 extends l9.e_2 {
    public i2_2(Window window, h4.f_2 keyboard) { super(window); }
}
