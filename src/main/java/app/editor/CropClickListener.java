/*
 * Handles the crop screen's buttons: one listener per button, with action picking what a click
 * does. Actions 0 to 5 change the aspect-ratio rule of the fragment's CropVideoView. 0 unlocks the
 * ratio, and each of the others locks it and passes a number pair to setAspectRatio. Any other
 * action reads the current crop rectangle, writes it as a crop filter string into the shared
 * EditFlag.ISCROPED, and leaves the screen through the activity's back handling.
 */
package app.editor;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.play_billing.r0_2;

import app.permissions.AppUtils;
import app.core.EditFlag;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.CropFragment;

public final class CropClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed when the listener is created.
     */
    public final int action;
    public final CropFragment fragment;

    public CropClickListener(CropFragment cropFragment, int i) {
        this.action = i;
        this.fragment = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CropFragment cropFragment = this.fragment;
        switch (action) {
            // Free-form crop: the ratio is unlocked and no new ratio is set.
            case 0:
                r0_2.i(cropFragment, "this$0");
                CropVideoView cropVideoView = cropFragment.videoView;
                if (cropVideoView != null) {
                    cropVideoView.setFixedAspectRatio(false);
                    return;
                }
                return;
            // Locking and setting the ratio are two separate null-checked calls, so without a
            // video view the click does nothing.
            case 1:
                r0_2.i(cropFragment, "this$0");
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setFixedAspectRatio(true);
                }
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setAspectRatio(12.0f, 16.0f);
                    return;
                }
                return;
            // Same lock and the same 12 and 16 pair as case 1.
            case 2:
                r0_2.i(cropFragment, "this$0");
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setFixedAspectRatio(true);
                }
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setAspectRatio(12.0f, 16.0f);
                    return;
                }
                return;
            // Locks the ratio and passes the pair 12 and 7.
            case 3:
                r0_2.i(cropFragment, "this$0");
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setFixedAspectRatio(true);
                }
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setAspectRatio(12.0f, 7.0f);
                    return;
                }
                return;
            // Locks the ratio and passes the pair 2 and 3.
            case 4:
                r0_2.i(cropFragment, "this$0");
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setFixedAspectRatio(true);
                }
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setAspectRatio(2.0f, 3.0f);
                    return;
                }
                return;
            // Locks the ratio and passes the pair 12 and 6.
            case 5:
                r0_2.i(cropFragment, "this$0");
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setFixedAspectRatio(true);
                }
                if (cropFragment.videoView != null) {
                    cropFragment.videoView.setAspectRatio(12.0f, 6.0f);
                    return;
                }
                return;
            default:
                r0_2.i(cropFragment, "this$0");
                // cropRect stays null when the fragment has no video view.
                Rect cropRect = cropFragment.videoView != null ? cropFragment.videoView.getCropRect() : null;

                r0_2.e(cropRect);

                // The filter reads width:height:left:top of the chosen rectangle.
                String cropFilter = String.format("crop=%d:%d:%d:%d", new Object[]{cropRect.width(), cropRect.height(), cropRect.left, cropRect.top});

                // The flag is a shared enum constant, so code anywhere that reads
                // EditFlag.ISCROPED sees these values. For example, a rectangle with left 10, top
                // 20, right 730 and bottom 1300 gives crop=720:1280:10:20, because width is right
                // minus left and height is bottom minus top.
                EditFlag editFlag = EditFlag.ISCROPED;
                editFlag.enabled = true;
                editFlag.value = cropFilter;

                Log.e("mAspectRtio", "Final=$" + cropFilter);
                Log.e("mAspectRtio", "Final=$" + cropRect.right);
                Log.e("mAspectRtio", "Final=$" + cropRect.bottom);
                Log.e("mAspectRtio", "Final=$" + cropRect.left);
                Log.e("mAspectRtio", "Final=$" + cropRect.top);

                if (cropFragment.activity != null) {
                    Uri uri = app.core.SharedState.uri;
                }

                // Leaving goes through onBackPressed, so the activity's normal back handling
                // decides which screen comes next.
                ComponentActivity componentActivity = cropFragment.getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return;
        }
    }
}
