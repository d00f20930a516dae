/*
 * Pads the view it listens to by the system bars' insets each time insets are applied.
 */
package edge;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's content clear of the system bars by padding it with their insets (kind 1). */
public final class EdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final Object host;
    public final int kind;

    public EdgeInsetsListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces the earlier padding, so repeat calls don't add up; e.g. a 24 top bar
        // and a 48 bottom bar give padding 0, 24, 0, 48.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unchanged, so none are marked consumed.
        return insets;
    }
}
