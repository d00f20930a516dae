/*
 * Receives player callbacks for four editing screens, and the action code fixes which activity the
 * host is cast to: 0 is MainEditingActivity, 1 is TrimActivity, 2 is VideoCropActivity and any
 * other value is VolumeActivity. If the code and the host do not match, the first callback that
 * casts throws ClassCastException. Errors and the state logged as ready are handed to each
 * screen's own handling, mostly through runOnUiThread, while the other states are mostly only
 * logged. TrimActionRunnable action 3 registers the TrimActivity variant.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import bindings.EditorLayoutBinding;
import bindings.EditorViewBinding;
import bindings.MiniPlayerBinding;
import app.core.SharedState;
import app.permissions.AppUtils;
import com.google.android.gms.internal.play_billing.r0_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.BaseLanguageActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

public final class TrimPlayerListener implements c1.t0_2 {

    public final int action;
    /**
     * The host is held as the common base type and cast in each callback according to the action
     * code.
     */
    public final BaseLanguageActivity host;

    public TrimPlayerListener(BaseLanguageActivity activity, int action) {
        this.action = action;
        this.host = activity;
    }

    /**
     * Every code logs the error message and then reacts according to its screen.
     */
    @Override
    public final void L(androidx.media3.common.PlaybackException error) {
        int action = this.action;
        ImageView imageView = null;
        View view = null;
        BaseLanguageActivity host = this.host;
        switch (action) {
            case 0: {
                r0_2.i(error, "error");

                Log.e("PlayerListener", "Error: " + error.getMessage());

                MainEditingActivity baseLanguageActivity = (MainEditingActivity) host;

                // The loading dialog is both dismissed and cancelled, each after its own null
                // check.
                Dialog dialog = baseLanguageActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                Dialog dialog2 = baseLanguageActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }

                // A pendingTrimValue of 2 is reset to 0 and hides the overlay; any other value
                // becomes 1 and leaves the overlay as it was. The ready state in c() applies the
                // same rule.
                if (baseLanguageActivity.pendingTrimValue == 2) {
                    baseLanguageActivity.pendingTrimValue = 0;
                    EditorViewBinding editorViewBinding = baseLanguageActivity.binding;
                    if (editorViewBinding != null) {
                        view = editorViewBinding.overlayView;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    baseLanguageActivity.pendingTrimValue = 1;
                }
                Uri uri = SharedState.uri;
                // The toast uses the same unsupported-video text as TrimActionRunnable action 13.
                AppUtils.showToast(baseLanguageActivity, baseLanguageActivity.getString(R.string.videoNotSuppoertedTxt));
                return;
            }

            case 1: {
                r0_2.i(error, "error");
                Log.e("PlayerListener", "Error: " + error.getMessage());

                TrimActivity trimActivity = (TrimActivity) host;
                TrimActionRunnable runnable = new TrimActionRunnable(trimActivity, 13);
                // runOnUiThread lets this callback arrive on any thread; action 13 then shows the
                // toast and calls setupViews.
                trimActivity.runOnUiThread(runnable);
                return;
            }

            case 2: {
                r0_2.i(error, "error");

                Log.e("PlayerListener", "Error: " + error.getMessage());

                VideoCropActivity videoCropActivity = (VideoCropActivity) host;
                // Crop-screen errors run DelayedRunnable with code 5 on the UI thread.
                Runnable runnable = new DelayedRunnable(videoCropActivity, 5);
                videoCropActivity.runOnUiThread(runnable);
                return;
            }

            default: {
                r0_2.i(error, "error");

                String message = error.getMessage();
                Log.e("PlayerListener", "Error: " + message);
                VolumeActivity volumeActivity = (VolumeActivity) host;
                MiniPlayerBinding binding = volumeActivity.binding;
                if (binding != null) {
                    imageView = binding.thumbnailView;
                    view = imageView;
                }
                // view is assigned together with imageView, so the null check on view also guards
                // the imageView call.
                if (view != null) {
                    imageView.setSelected(false);
                }
                // The volume screen's error path then runs VolumeActionTask with code 3 on the UI
                // thread.
                VolumeActionTask volumeActionTask = new VolumeActionTask(volumeActivity, 3);
                volumeActivity.runOnUiThread(volumeActionTask);
                return;
            }
        }
    }

    /**
     * The state codes follow the log text: 1 is idle, 2 is buffering, 3 is ready and 4 is ended;
     * any other value is ignored.
     */
    @Override
    public final void c(int state) {
        int action = this.action;
        BaseLanguageActivity host = this.host;
        switch (action) {

            case 0:
                switch (state) {
                    case 1:
                        Log.d("PlayerListener", "Player is idle");
                        break;

                    case 2:
                        Log.d("PlayerListener", "Buffering...");
                        break;

                    case 3: {
                        MainEditingActivity mainEditingActivity = (MainEditingActivity) host;
                        // This applies the same pendingTrimValue rule as the error path; for
                        // example, 2 becomes 0 and hides the overlay, while 0 becomes 1.
                        if (mainEditingActivity.pendingTrimValue == 2) {
                            mainEditingActivity.pendingTrimValue = 0;
                            EditorViewBinding editorViewBinding = mainEditingActivity.binding;
                            View view3 = null;
                            if (editorViewBinding != null) {
                                view3 = editorViewBinding.overlayView;
                            }
                            if (view3 != null) {
                                view3.setVisibility(View.GONE);
                            }
                        } else {
                            mainEditingActivity.pendingTrimValue = 1;
                        }

                        Log.d("PlayerListener", "Ready to play");
                        break;
                    }

                    case 4:
                        Log.d("PlayerListener", "Playback ended");
                        break;

                    default:
                        break;
                }
                return;

            case 1:
                switch (state) {
                    case 1:
                        Log.d("PlayerListener", "Player is idle");
                        break;

                    case 2:
                        Log.d("PlayerListener", "Buffering...");
                        break;

                    case 3: {
                        TrimActivity trimActivity = (TrimActivity) host;
                        // Every ready state posts action 14, which acts only while the loading bar
                        // is still visible.
                        TrimActionRunnable trimActionRunnable = new TrimActionRunnable(trimActivity, 14);
                        trimActivity.runOnUiThread(trimActionRunnable);
                        break;
                    }

                    case 4:
                        Log.d("PlayerListener", "Playback ended");
                        break;
                }
                return;

            case 2:
                switch (state) {
                    case 1:
                        Log.d("PlayerListener", "Player is idle");
                        break;

                    case 2:
                        Log.d("PlayerListener", "Buffering...");
                        break;

                    case 3: {
                        VideoCropActivity videoCropActivity = (VideoCropActivity) host;
                        // On the crop screen, a ready state runs DelayedRunnable code 4, while
                        // errors use code 5.
                        Runnable runnable = new DelayedRunnable(videoCropActivity, 4);
                        videoCropActivity.runOnUiThread(runnable);
                        break;
                    }

                    case 4: {
                        // Only the crop and volume screens react to the ended state, each by
                        // unselecting one view.
                        EditorLayoutBinding mBinding = ((VideoCropActivity) host).binding;
                        View v = null;
                        if (mBinding != null) {
                            v = mBinding.backButton;
                        }
                        if (v != null) {
                            v.setSelected(false);
                        }
                        Log.d("PlayerListener", "Playback ended");
                        break;
                    }
                }
                return;

            default:
                switch (state) {
                    case 1:
                        Log.d("PlayerListener", "Player is idle");
                        break;

                    case 2:
                        Log.d("PlayerListener", "Buffering...");
                        break;

                    case 3: {
                        VolumeActivity volumeActivity = (VolumeActivity) host;
                        // On the volume screen, a ready state runs VolumeActionTask code 4, while
                        // its error path uses code 3.
                        VolumeActionTask volumeActionTask = new VolumeActionTask(volumeActivity, 4);
                        volumeActivity.runOnUiThread(volumeActionTask);
                        break;
                    }

                    case 4: {
                        MiniPlayerBinding binding = ((VolumeActivity) host).binding;
                        ImageView view3 = null;
                        if (binding != null) {
                            view3 = binding.thumbnailView;
                        }
                        if (view3 != null) {
                            view3.setSelected(false);
                        }
                        Log.d("PlayerListener", "Playback ended");
                        break;
                    }
                }
                return;
        }
    }

    /**
     * reason is ignored and every code logs the same text; a null item logs the word null through
     * string concatenation.
     */
    @Override
    public final void y(androidx.media3.common.MediaItem mediaItem, int reason) {
        int action = this.action;
        String id = null;
        switch (action) {

            case 0:
                if (mediaItem != null) {
                    id = mediaItem.mediaId;
                }
                Log.d("PlayerListener", "Media item transitioned: " + id);
                return;

            case 1:
                if (mediaItem != null) {
                    id = mediaItem.mediaId;
                }
                Log.d("PlayerListener", "Media item transitioned: " + id);
                return;

            case 2:
                if (mediaItem != null) {
                    id = mediaItem.mediaId;
                }
                Log.d("PlayerListener", "Media item transitioned: " + id);
                return;

            default:
                if (mediaItem != null) {
                    id = mediaItem.mediaId;
                }
                Log.d("PlayerListener", "Media item transitioned: " + id);
                return;
        }
    }
}
