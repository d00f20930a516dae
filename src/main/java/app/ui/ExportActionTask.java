/*
 * Runs one step of the export screen's follow-up work, chosen by the step number given at
 * construction, and reads and writes fields of the shared OnExportActivity. Steps chain by posting
 * a new task on a view: step 3 sets the label to "100" and schedules step 4, which records the
 * output file, shows or defers the success view, and schedules the default step that resolves a
 * content URI. Step 1 shows the cancel toast and schedules step 2, which re-enables the overlay
 * icon and finishes the activity. Step 0 loads a thumbnail of the output file and then hands off
 * to a DelayedTask. Every step dereferences activity.binding, so the binding must already be set.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import bindings.EditorLayoutBinding;
import app.core.SharedState;
import app.permissions.AppUtils;
import models.ExportParams;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

public final class ExportActionTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 4 have their own cases, and any other value runs the
     * default URI step.
     */
    public final int step;
    public final OnExportActivity activity;
    public ExportActionTask(OnExportActivity  activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Uri uri = null;
        File file = null;
        final int i = this.step;
        final OnExportActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = OnExportActivity.UNSET_FLAG;
                // Any failure in the thumbnail load is swallowed, so the DelayedTask after this
                // block is still posted 100 ms later.
                try {
                    Log.e("onExportIssue", "A" + activity.outputFile);
                    EditorLayoutBinding editorLayoutBinding = activity.binding;
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(editorLayoutBinding.closeButton.getContext());
                    File outputFile = activity.outputFile;
                    // A null outputFile passes a null path to Glide rather than skipping the load.
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = requestManager.load(outputFile != null ? outputFile.getAbsolutePath() : null);
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = request.placeholder(
                            androidx.core.content.ContextCompat.getDrawable(activity.binding.closeButton.getContext(), R.drawable.video_plce_holdr)).centerCrop();
                    requestBuilder.into(activity.binding.closeButton);
                    // Clips the loaded image to the close button's outline shape.
                    activity.binding.closeButton.setClipToOutline(true);
                } catch (Throwable unused) {
                }
                ((LinearLayout) activity.binding.bottomContainer).postDelayed(new app.audio.DelayedTask(2, activity, true), 100L);
                return;
            case 1:
                // Step 2 runs 500 ms after this toast and finishes the activity.
                AppUtils.showToast(activity, activity.getString(R.string.cancledSuccessfullyTxt));

                ((ImageView) activity.binding.overlayIcon).postDelayed(new ExportActionTask(activity, 2), 500L);
                return;
            case 2:
                ((ImageView) activity.binding.overlayIcon).setEnabled(true);
                activity.finishWithInterAd();
                return;
            case 3:
                activity.binding.subtitleLabel.setText("100");


                ImageView imageView = (ImageView)activity.binding.statusBadge;

                imageView.postDelayed(new ExportActionTask(activity,4), 100L);
                return;
            case 4:
                // inputFile becomes a fresh File for the same path, or null when outputFile is
                // unset.
                String absolutePath = activity.outputFile != null ? activity.outputFile.getAbsolutePath() : null;
                if (absolutePath != null) {
                    file = new File(absolutePath);
                }
                activity.inputFile = file;

                // The success view is not shown while the activity is finishing or paused;
                // showSuccessPending records that it is still owed.
                if (!activity.isFinishing() && !activity.isPaused) {
                    activity.showExportSuccess();
                } else {
                    activity.showSuccessPending = true;
                }
                ((ImageView) activity.binding.statusBadge).setSelected(true);
                activity.isResponded = true;

                ((ImageView) activity.binding.statusBadge).postDelayed(new ExportActionTask(activity,5), 100L);
                return;
            default:
                // Runs for step 5 and any other unmatched step. outputUri is always overwritten,
                // with null when selectedData or its outputPath is null.
                ExportParams exportParams = activity.selectedData;
                if (exportParams != null) {
                    String str = exportParams.outputPath;
                    if (str != null) {
                        uri = AppUtils.getContentUriForFile(activity, str);
                    }
                }
                activity.outputUri = uri;

                return;
        }
    }
}
