/*
 * Carries one of several crop-screen steps to the main thread and picks its action from kind when
 * run. Every step reads the activity's binding and player at run time, not when it was posted, so
 * it acts on the screen as it is when the looper reaches it.
 */
package app.ui;

import android.view.View;

import app.permissions.AppUtils;
import bindings.EditorLayoutBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;

/**
 * Crop-screen steps posted to the main thread. 1 starts playback once the screen is laid out
 * (backButton's selection is the playing flag), 2 pauses it for an export, 3 shows the play
 * control stopped, 4 ends preparation by hiding the loading ring, and 5 reports an unsupported
 * video and then does step 4.
 */
public final class DelayedRunnable implements Runnable {
    public final VideoCropActivity activity;
    public final int kind;

    public DelayedRunnable(VideoCropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoCropActivity activity = this.activity;
        EditorLayoutBinding binding = activity.binding;
        // When binding is null every kind does nothing, so no view is touched.
        if (binding == null) {
            return;
        }
        switch (this.kind) {
            case 1:
                // With a null player neither playback nor the playing flag changes.
                if (activity.player != null) {
                    activity.player.play();
                    binding.backButton.setSelected(true);
                    binding.backButton.setKeepScreenOn(true);
                }
                return;
            case 2:
                activity.pauseCropPlayback();
                return;
            case 3:
                binding.backButton.setSelected(false);
                return;
            case 5:
                AppUtils.showToast(activity, activity.getString(R.string.videoNotSuppoertedTxt));
                // fall through: the ring goes away as after a ready player.
            default:
                binding.loadingRing.setVisibility(View.GONE);
        }
    }
}
