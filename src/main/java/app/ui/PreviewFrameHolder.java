/*
 * Holds a single FrameLayout reference in a final field, nothing more.
 */
package app.ui;

import android.widget.FrameLayout;

public final class PreviewFrameHolder {
    public final FrameLayout frame;
    public PreviewFrameHolder(FrameLayout frame) {
        this.frame = frame;
    }
}
