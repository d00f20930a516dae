/*
 * Receives the completion and error calls of a media export and routes them to one of two screens.
 * Mode 0 serves the trim screen and any other value serves the crop screen. The stored activity is
 * cast to match the mode, so the mode must agree with the activity's real type or the cast fails.
 * On success, the trim path hides its loading bar and finishes or records pendingFinish, while the
 * crop path sets EditFlag.ISCROPED, returns the output path and finishes. On error, both paths
 * hide progress, show the exception as a toast and log it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.EditFlag;
import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorLayoutBinding;
import bindings.PlayerControlsBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.BaseLanguageActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;

public final class ExportCallback implements c3.o1_2 {
    public final int mode;
    public final BaseLanguageActivity activity;

    public ExportCallback(BaseLanguageActivity baseLanguageActivity, int i) {
        this.mode = i;
        this.activity = baseLanguageActivity;
    }

    /**
     * Success call. The branch depends only on the mode given at construction.
     */
    @Override
    public final void a(c3.m_2 composition, c3.o0_2 exportResult) {
        TrimActivity trimActivity;
        VideoCropActivity videoCropActivity;
        switch (this.mode) {
            case 0:
                trimActivity = (TrimActivity) this.activity;
                Log.e("mRotateIssue", "done");
                // TrimActionRunnable with code 16 is queued on the UI thread, while the loading
                // bar below is hidden on whatever thread delivers this call.
                trimActivity.runOnUiThread(new TrimActionRunnable(trimActivity, 16));
                PlayerControlsBinding playerControlsBinding = trimActivity.binding;
                View view = null;
                if (playerControlsBinding != null) {
                    view = playerControlsBinding.loadingBar;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // When the activity is finishing or paused, finishWithResult is not called here.
                // pendingFinish records instead that the export completed.
                if (trimActivity.isFinishing() || trimActivity.isPaused) {
                    trimActivity.pendingFinish = true;
                    return;
                } else {
                    trimActivity.finishWithResult();
                    return;
                }
            default:
                videoCropActivity = (VideoCropActivity) this.activity;
                Log.e("mRotateIssue", "done" + videoCropActivity.resourceTag);
                // The shared crop flag is set before the result is sent, so it is already true
                // when this screen closes.
                EditFlag.ISCROPED.enabled = true;
                EditorLayoutBinding editorLayoutBinding = videoCropActivity.binding;
                if (editorLayoutBinding != null) {
                    ProgressBar progressBar = (ProgressBar) editorLayoutBinding.loadingRing;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("CropPath", videoCropActivity.resourceTag);
                // -1 is Activity.RESULT_OK. The caller receives resourceTag under the CropPath
                // key.
                videoCropActivity.setResult(-1, intent);
                videoCropActivity.finish();
                return;
        }
    }

    /**
     * Error call. It uses the same mode split as the success path to decide which screen recovers.
     */
    @Override
    public final void c(c3.m_2 composition, c3.o0_2 exportResult, c3.l0_2 exportException) {
        TrimActivity trimActivity;
        VideoCropActivity videoCropActivity;
        String str;
        r0_2.i(exportException, "exportException");
        switch (this.mode) {
            case 0:
                trimActivity = (TrimActivity) this.activity;
                // The trim path queues TrimActionRunnable code 15 and hides the loading bar. It
                // does not finish the activity or change pendingFinish.
                trimActivity.runOnUiThread(new TrimActionRunnable(trimActivity, 15));
                PlayerControlsBinding playerControlsBinding = trimActivity.binding;
                View view = null;
                if (playerControlsBinding != null) {
                    view = playerControlsBinding.loadingBar;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                Uri uri = SharedState.uri;
                AppUtils.showToast(trimActivity, "" + exportException);
                str = "exportException=";
                Log.e("mRotateIssue", str + exportException);
                return;
            default:
                videoCropActivity = (VideoCropActivity) this.activity;
                EditorLayoutBinding editorLayoutBinding = videoCropActivity.binding;
                View view2 = null;
                if (editorLayoutBinding != null) {
                    ProgressBar progressBar = (ProgressBar) editorLayoutBinding.loadingRing;
                    if (progressBar != null) {
                        view2 = progressBar;
                    }
                }
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // Clears EditFlag.ISCROPED, undoing the true that a successful crop export sets.
                // It then resets the time label's selected state and the back button's activated
                // state.
                EditFlag.ISCROPED.enabled = false;
                TextView textView;
                if (videoCropActivity.binding != null && (textView = videoCropActivity.binding.timeLabel) != null) {
                    textView.setSelected(true);
                }
                View backButton;
                if (videoCropActivity.binding != null && (backButton = videoCropActivity.binding.backButton) != null) {
                    backButton.setActivated(false);
                }
                // The toast text is the exception's toString(). The empty-string prefix forces the
                // string conversion.
                AppUtils.showToast(videoCropActivity, "" + exportException);
                str = "exportException=";
                Log.e("mRotateIssue", str + exportException);
                return;
        }
    }
}
