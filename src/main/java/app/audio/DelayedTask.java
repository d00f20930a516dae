package app.audio;

import app.permissions.AppUtils;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/** After an export ends (saved or not), its share and play buttons become usable (mode 2). */
public class DelayedTask implements Runnable {
    public final int mode;
    public final OnExportActivity activity;
    public final boolean saved;

    public DelayedTask(int mode, OnExportActivity activity, boolean saved) {
        this.mode = mode;
        this.activity = activity;
        this.saved = saved;
    }

    @Override
    public void run() {
        AppUtils.setEnabledRecursive(activity, activity.binding.bottomContainer, true);
    }
}
