package runnables;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c3.b1_2;
import c3.p1_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/** Polls the running export's progress and shows it as a percentage and on the ring, until it ends. */
public final class ProgressRunnable implements Runnable {
    public static final long POLL_MS = 100L;
    public final Activity activity;
    public final b1_2 progressHolder;
    public final int kind;

    public ProgressRunnable(Activity activity, b1_2 progressHolder, int kind) {
        this.activity = activity;
        this.progressHolder = progressHolder;
        this.kind = kind;
    }

    @Override
    public void run() {
        OnExportActivity export = (OnExportActivity) activity;
        p1_2 transformer = export.mediaTransformer;
        if (transformer == null || transformer.getProgress(progressHolder) != p1_2.PROGRESS_STATE_AVAILABLE) {
            return;
        }
        int progress = progressHolder.progress;
        export.binding.subtitleLabel.setText(progress + "%");
        ((videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView) export.binding.loadingRing).setProgress(progress, false);
        new Handler(Looper.getMainLooper()).postDelayed(this, POLL_MS);
    }
}
