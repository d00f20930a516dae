/*
 * Makes the given view visible when run, so the reveal can be posted and happen later rather than
 * at once.
 */
package androidx.viewpager2.widget;

import android.view.View;

/** Shows the export's loading panel once the export starts. */
public final class o_2 implements Runnable {
    public final View view;

    public o_2(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
