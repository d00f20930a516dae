/*
 * Runnable for work posted to run later. With only a default branch, every kind hides host's
 * frame, so host must be a PreviewFrameHolder or run throws ClassCastException.
 */
package androidx.activity;

import android.view.View;

import app.ui.PreviewFrameHolder;

/** The app's merged runnables; kind picks the body. */
public final class d_2 implements Runnable {
    public final Object host;
    public final int kind;

    public d_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // 29: the media picker's banner frame stays hidden once no banner is to be shown
            default:
                ((PreviewFrameHolder) host).frame.setVisibility(View.GONE);
        }
    }
}
