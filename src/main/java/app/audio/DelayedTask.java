/*
 * Runs once an export ends. For a saved export it hides the controls, shows the header, writes the
 * saved label into progressRing and the saved location into separatorView. In every case it then
 * enables everything under bottomContainer.
 */
package app.audio;

import android.view.View;
import android.widget.TextView;

import app.core.SharedState;
import app.permissions.AppUtils;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/**
 * After an export ends, its share and play buttons become usable (mode 2); a saved export also
 * turns the screen from rendering to done: the progress goes, the saved frame and texts show.
 */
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
        // Only a saved export changes the screen. The success text is formatted by getString, so
        // with no SharedState.uri it shows "null" in place of the path. progressRing and
        // separatorView must be TextViews, or the casts throw.
        if (saved) {
            activity.binding.controlsPanel.setVisibility(View.GONE);
            activity.binding.headerPanel.setVisibility(View.VISIBLE);
            ((TextView) activity.binding.progressRing).setText(R.string.saved_label);
            ((TextView) activity.binding.separatorView).setText(activity.getString(R.string.success_full, SharedState.uri != null ? SharedState.uri.getPath() : null));
        }
        // Runs for both values of saved, enabling the whole bottom container recursively.
        AppUtils.setEnabledRecursive(activity, activity.binding.bottomContainer, true);
    }
}
