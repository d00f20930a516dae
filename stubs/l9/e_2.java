package l9;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** Shrunk name for AndroidX's WindowInsetsControllerCompat: D() lets hidden bars show by swipe, u(types) hides them. */
public abstract class e_2 {
    public Window H;

    public e_2(Window window) { this.H = window; }

    public final WindowInsetsControllerCompat compat() { return new WindowInsetsControllerCompat(H, H.getDecorView()); }

    public final void D() { compat().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); }

    public final void u(int types) { compat().hide(types); }
}
