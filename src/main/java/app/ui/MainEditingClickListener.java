/*
 * Handles the clicks of the main editing screen, taking its behaviour from the action code fixed
 * at construction. Code 0 hands the activity to NativeAdHelper.G, 1 stops playback and closes the
 * screen, and 2 returns the editor to the unedited first selected video. Code 3 packs the current
 * path into ExportParams and opens OnExportActivity, and any other code posts EditorActionRunnable
 * mode 9 to the timeline after 100 ms. All state lives in the activity's fields and in the shared
 * EditFlag constants, which other classes in this package also read and write.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.media3.ui.PlayerView;

import java.util.ArrayList;

import app.core.EditFlag;
import app.core.EditedFileNames;
import models.ExportParams;
import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/**
 * A click listener for various actions in the MainEditingActivity.
 *
 * The action selects which of the activity's controls was clicked.
 */
public final class MainEditingClickListener implements View.OnClickListener {
    public final int action;

    public final MainEditingActivity activity;

    public MainEditingClickListener(MainEditingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AllFilesModel allFilesModel;
        HorizontalScrollView horizontalScrollView;
        c1.v0_2 player;
        View timelineView;
        View surfaceView;
        // The rotation flag is used both by the reset branch and by the export branch.
        EditFlag flag = EditFlag.ISROTATED;
        MainEditingActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = MainEditingActivity.INITIAL_OFFSET;
                nativeads.NativeAdHelper.G(activity);
                break;
            case 1:
                int i2 = MainEditingActivity.INITIAL_OFFSET;
                activity.stopPlayback();
                activity.finish();
                break;

            case 2:
                int i3 = MainEditingActivity.INITIAL_OFFSET;
                EditorViewBinding binding = activity.binding;
                if (binding != null) {
                    // Reset only happens while controlView is selected; with no binding or an
                    // unselected control the click does nothing.
                    if (binding.controlView != null && binding.controlView.isSelected()) {
                        ArrayList<AllFilesModel> selectedFiles = activity.selectedFiles;
                        // The path falls back to the first selected file, or to null when the list
                        // or its first entry is null.
                        activity.videoPath = (selectedFiles == null || (allFilesModel = selectedFiles.get(0)) == null) ? null : allFilesModel.getFilePath();
                        activity.isScrollFinished = false;
                        activity.isPlaybackReset = false;
                        activity.stopScrollAnimation();
                        // Clearing scrollOffset and scrolling the view to 0 keep the stored offset
                        // and the visible timeline in step.
                        activity.scrollOffset = 0;
                        if (activity.binding != null && (horizontalScrollView = activity.binding.scrollView) != null) {
                            horizontalScrollView.scrollTo(0, 0);
                        }
                        PlayerView playerView = activity.playerView;
                        // The player, when present, gets j(5, 0L), the same call
                        // TimelineScrollListener makes with a scrubbed timestamp.
                        if (playerView != null && (player = (c1.v0_2) playerView.getPlayer()) != null) {
                            ((c1.g_2) player).j(5, 0L);
                        }
                        if (!(activity.binding == null || (timelineView = activity.binding.timelineView) == null)) {
                            timelineView.post(new EditorActionRunnable(activity, 6));
                        }
                        EditFlag volumeFlag = EditFlag.ISVOLUMED;
                        // Volume is put back to the "1.0" value only if a volume edit was active.
                        if (volumeFlag.enabled) {
                            volumeFlag.enabled = false;
                            volumeFlag.value = "1.0";
                        }
                        // Undoes horizontal scaling of the video surface when a video was marked
                        // loaded.
                        if (activity.isVideoLoaded) {
                            activity.isVideoLoaded = false;
                            if (activity.playerView != null && (surfaceView = activity.playerView.getVideoSurfaceView()) != null) {
                                surfaceView.setScaleX(1.0f);
                            }
                        }
                        Log.e("mReset", "A" + flag.enabled);
                        Log.e("mReset", "B" + activity.pendingSeekA);
                        // Rotation is undone only if the flag is set: view rotation 0, frame 0,
                        // and the flag value refreshed from pendingSeekA.
                        if (flag.enabled) {
                            flag.enabled = false;
                            if (activity.playerView != null) {
                                activity.playerView.setRotation(0.0f);
                            }
                            activity.currentFrame = 0;
                            flag.value = String.valueOf(activity.pendingSeekA);
                        }
                        // The video is prepared and its frames are reloaded from the reset path
                        // before the trim, crop and flip flags are cleared and the indicator is
                        // redrawn.
                        activity.prepareVideo(activity.videoPath);
                        activity.loadFrames(activity.videoPath, true);
                        EditFlag.ISTRIMED.enabled = false;
                        EditFlag.ISCROPED.enabled = false;
                        EditFlag.ISFLIPED.enabled = false;
                        activity.updateEditIndicator();
                    }
                }
                break;
            case 3:
                int i4 = MainEditingActivity.INITIAL_OFFSET;
                String videoPath = activity.videoPath;
                String value = flag.value;
                // A null value parses as "0"; any text that isn't an integer throws
                // NumberFormatException before the export screen opens.
                Integer.parseInt(value != null ? value : "0");
                ExportParams selected = new ExportParams();
                selected.inputPath = videoPath;
                selected.outputPath = null;
                // The output path comes from buildEditedFilePath with the "VIDEO" tag, replacing
                // the null set just before.
                selected.outputPath = EditedFileNames.buildEditedFilePath(activity, "VIDEO");
                Intent intent = new Intent(activity, OnExportActivity.class);
                // The extra key is the same one SelectQualityClickListener uses when it starts
                // OnExportActivity.
                intent.putExtra("mSELECTEDData", selected);
                activity.startActivity(intent);
                break;
            default:
                int i5 = MainEditingActivity.INITIAL_OFFSET;
                if (!(activity.binding == null || (timelineView = activity.binding.timelineView) == null)) {
                    timelineView.postDelayed(new EditorActionRunnable(activity, 9), 100);
                }
                break;
        }
    }

}
