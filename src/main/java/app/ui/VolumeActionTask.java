/*
 * Runs one UI step of the volume screen, chosen by the step number. Step 0 clears the thumbnail's
 * selected state, calls g() on the player and drops keep-screen-on; step 1 sets the state, calls
 * h() and keeps the screen on. Step 2 hides the spinner, marks the screen ready and applies any
 * flip and rotation edits. Step 3 shows the unsupported-video toast and then queues step 2, and
 * any other step only queues step 2. Binding, views and player are null-checked throughout, so
 * missing ones are skipped.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import bindings.MiniPlayerBinding;
import c1.g_2;
import c1.v0_2;
import app.core.EditFlag;
import app.core.SharedState;
import app.permissions.AppUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

public final class VolumeActionTask implements Runnable {
    /**
     * Selects the branch in run(); values other than 0 to 3 behave like the default and only queue
     * step 2.
     */
    public final int step;
    public final VolumeActivity activity;
    public VolumeActionTask(VolumeActivity   activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int i = this.step;
        View view = null;
        final VolumeActivity mActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VolumeActivity.INITIAL_STATE;
                MiniPlayerBinding miniPlayerBinding = mActivity.binding;
                ImageView thumbnailView = null;
                if (miniPlayerBinding != null) {
                    thumbnailView = miniPlayerBinding.thumbnailView;
                }

                if (thumbnailView != null) {
                    // The thumbnail's selected flag is the toggle marker: VolumeClickListener
                    // posts step 0 when it is set and step 1 when it is clear.
                    thumbnailView.setSelected(false);
                }
                PlayerView playerView = mActivity.playerView;
                // The player is read from the PlayerView on every run, so a player attached later
                // is still found.
                v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                if (player != null) {
                    ((g_2) player).g();
                }
                try {
                    MiniPlayerBinding miniPlayerBinding2 = mActivity.binding;
                    if (miniPlayerBinding2 != null) {
                        view = miniPlayerBinding2.thumbnailView;
                    }
                    if (view != null) {
                        view.setKeepScreenOn(false);
                    }
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                    return;
                }
                return;
            case 1:
                int i3 = VolumeActivity.INITIAL_STATE;
                MiniPlayerBinding miniPlayerBinding3 = mActivity.binding;
                ImageView thumbnailView2 = null;
                if (miniPlayerBinding3 != null) {
                    thumbnailView2 = miniPlayerBinding3.thumbnailView;
                }

                if (thumbnailView2 != null) {
                    // Setting the marker here means the next click posts step 0.
                    thumbnailView2.setSelected(true);
                }
                PlayerView playerView2 = mActivity.playerView;
                v0_2 player2 = (v0_2) (playerView2 != null ? playerView2.getPlayer() : null);
                if (player2 != null) {
                    ((g_2) player2).h();
                }
                try {
                    MiniPlayerBinding miniPlayerBinding4 = mActivity.binding;

                    if (miniPlayerBinding4 != null) {
                        view = miniPlayerBinding4.thumbnailView;
                    }

                    if (view != null) {
                        view.setKeepScreenOn(true);
                    }
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                    return;
                }
                return;
            case 2:
                int i4 = VolumeActivity.INITIAL_STATE;
                MiniPlayerBinding miniPlayerBinding5 = mActivity.binding;
                View spinner = null;
                if (miniPlayerBinding5 != null) {
                    spinner = miniPlayerBinding5.spinner;
                }
                if (spinner != null) {
                    spinner.setVisibility(View.GONE);
                }
                // isReady lets the next VolumeClickListener step-1 click call j(5, 0L) once before
                // it clears the flag.
                mActivity.isReady = true;
                EditFlag editFlag2 = EditFlag.ISFLIPED;
                if (editFlag2.enabled) {
                    PlayerView playerView3 = mActivity.playerView;
                    if (playerView3 != null) {
                        view = playerView3.getVideoSurfaceView();
                    }
                    if (view != null) {
                        // A scaleX of -1 mirrors only the video surface horizontally, leaving the
                        // PlayerView's controls unflipped.
                        view.setScaleX(-1.0f);
                    }
                }
                EditFlag editFlag3 = EditFlag.ISROTATED;
                if (editFlag3.enabled) {
                    PlayerView playerView4 = mActivity.playerView;
                    if (playerView4 != null) {
                        // The rotation defaults to 90 degrees when ISROTATED is enabled without a
                        // value. Otherwise the stored string is parsed, so "180" gives 180 and a
                        // non-numeric value throws NumberFormatException.
                        float rotation = 90.0f;
                        String str2 = editFlag3.value;
                        if (str2 != null) {
                            rotation = Float.parseFloat(str2);
                        }
                        // Rotation applies to the whole PlayerView, unlike the flip, which applies
                        // only to the surface view.
                        playerView4.setRotation(rotation);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Uri uri = SharedState.uri;
                AppUtils.showToast(mActivity, mActivity.getString(R.string.videoNotSuppoertedTxt));
                // runOnUiThread runs step 2 immediately when already on the main thread, and
                // otherwise queues it there.
                mActivity.runOnUiThread(new VolumeActionTask(mActivity, 2));
                return;
            default:
                int i5 = VolumeActivity.INITIAL_STATE;
                mActivity.runOnUiThread(new VolumeActionTask(mActivity, 2));
                return;
        }
    }
}
