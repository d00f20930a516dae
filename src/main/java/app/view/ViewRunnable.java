/*
 * Runs a view change on the main looper, chosen by kind.
 */
package app.view;

import android.view.View;

/**
 * A view step posted to the main looper. Kind 2, the only one the picker posts once its list
 * has loaded, takes the loader bar away.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 2 leaves the view untouched.
        if (this.kind == 2) {
            this.view.setVisibility(View.GONE);
        }
    }
}
