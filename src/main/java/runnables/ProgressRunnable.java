/*
 * Two jobs share one Runnable, chosen by kind. Kind 20 swaps a timeline's frame map and redraws
 * it. Any other kind treats activity as OnExportActivity and re-posts every POLL_MS (100 ms) while
 * getProgress on its mediaTransformer returns PROGRESS_STATE_AVAILABLE. The first tick that finds
 * no transformer, or gets any other state, posts nothing, and that ends the loop.
 */
package runnables;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c3.b1_2;
import c3.p1_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/**
 * Polls the running export's progress and shows it as a percentage and on the ring, until it
 * ends (kind 21); hands a timeline its frames (kind 20).
 */
public final class ProgressRunnable implements Runnable {
    public static final long POLL_MS = 100L;
    public final Activity activity;
    public final b1_2 progressHolder;
    public final int kind;

    public final Object target;
    public final Object data;

    /**
     * The polling constructor also stores the activity as target and leaves data null.
     */
    public ProgressRunnable(Activity activity, b1_2 progressHolder, int kind) {
        this.activity = activity;
        this.progressHolder = progressHolder;
        this.kind = kind;
        this.target = activity;
        this.data = null;
    }

    /** Kind 20: hands the frames read for a timeline to it. */
    public ProgressRunnable(Object target, int kind, Object data) {
        this.activity = null;
        this.progressHolder = null;
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 20) {
            TimeLineViewKotlin timeline = (TimeLineViewKotlin) target;
            // The map replaces the old one whole, and invalidate asks for a redraw that uses it.
            timeline.frameBitmaps = (android.util.LongSparseArray) data;
            timeline.invalidate();
            return;
        }
        OnExportActivity export = (OnExportActivity) activity;
        p1_2 transformer = export.mediaTransformer;
        if (transformer == null || transformer.getProgress(progressHolder) != p1_2.PROGRESS_STATE_AVAILABLE) {
            return;
        }
        // progressHolder.progress is read only after getProgress returns the available state and
        // is shown as a whole percent, e.g. 42 becomes "42%".
        int progress = progressHolder.progress;
        export.binding.subtitleLabel.setText(progress + "%");
        ((videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView) export.binding.loadingRing).setProgress(progress, false);
        // Each tick makes a fresh Handler on the main looper, so later ticks run on the main
        // thread whatever thread ran the first.
        new Handler(Looper.getMainLooper()).postDelayed(this, POLL_MS);
    }
}
