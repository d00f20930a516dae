package app.view;

import android.view.WindowInsetsController;

/** Shrunk name for WindowInsetsControllerCompat's API 30 implementation; its window is set after (see l9.e_2). */
public final class k2_2 extends l9.e_2 {
    public k2_2(WindowInsetsController controller, h4.f_2 keyboard) { super(null); }
}
