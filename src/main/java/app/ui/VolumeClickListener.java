/*
 * Click handler for the volume screen's controls, with the step number choosing the control. Step
 * 0 goes back, step 1 toggles the thumbnail state through VolumeActionTask, and step 2 saves the
 * chosen volume and returns it as the activity result. Any other step toggles mute on the forward
 * button. For step 1, the thumbnail's selected state picks VolumeActionTask step 0 or 1, posted 50
 * ms later on the thumbnail, and the posted task flips that state. The mute toggle keeps the seek
 * bar and the activity volume together: selected means progress 0 and volume 0.0, and unselected
 * means 100 and 1.0.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.media3.ui.PlayerView;

import bindings.MiniPlayerBinding;
import c1.g_2;
import c1.v0_2;
import app.core.EditFlag;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

public final class VolumeClickListener implements View.OnClickListener {
    public final int step;
    public final VolumeActivity activity;
    public VolumeClickListener(VolumeActivity   activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.step;
        ImageView imageView = null;
        ImageView imageView2 = null;
        SeekBar seekBar = null;
        final VolumeActivity mActivity = this.activity;
        Boolean bool = null;

        switch (i) {
            case 0:
                int i2 = VolumeActivity.INITIAL_STATE;

                mActivity.onBackPressed();
                return;
            case 1:
                int i3 = VolumeActivity.INITIAL_STATE;
                // Logs "A" followed by the thumbnail's selected state, for example "Atrue", or
                // "Anull" when the binding or thumbnail is missing.
                StringBuilder sb = new StringBuilder("A");
                MiniPlayerBinding miniPlayerBinding = mActivity.binding;

                if (miniPlayerBinding != null) {
                    imageView = (ImageView) miniPlayerBinding.thumbnailView;
                }
                if (imageView != null) {
                    bool = Boolean.valueOf(imageView.isSelected());
                }
                sb.append(bool);
                Log.e("mClickB", sb.toString());
                MiniPlayerBinding miniPlayerBinding2 = mActivity.binding;
                if (miniPlayerBinding2 != null) {
                    imageView2 = (ImageView) miniPlayerBinding2.thumbnailView;
                }
                // A selected thumbnail posts step 0, which clears the selection. The early return
                // skips the ready check below.
                if (imageView2 != null && imageView2.isSelected()) {
                    MiniPlayerBinding miniPlayerBinding3 = mActivity.binding;
                    if (miniPlayerBinding3 == null || (imageView2 = (ImageView)miniPlayerBinding3.thumbnailView) == null) {
                        return;
                    }

                    imageView2.postDelayed(new VolumeActionTask(mActivity, 0), 50L);

                    return;
                }
                // j(5, 0L) is called only on the first such click after VolumeActionTask step 2
                // set isReady; clearing the flag stops later clicks from repeating it.
                if (mActivity.isReady) {
                    mActivity.isReady = false;
                    PlayerView playerView = mActivity.playerView;
                    v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                    if (player != null) {
                        ((g_2) player).j(5, 0L);
                    }
                }

                MiniPlayerBinding miniPlayerBinding4 = mActivity.binding;
                if (miniPlayerBinding4 != null && (imageView2 = (ImageView)miniPlayerBinding4.thumbnailView) != null) {

                    // Step 1 sets the thumbnail selected, so the next click takes the branch
                    // above.
                    imageView2.postDelayed(new VolumeActionTask(mActivity, 1), 50L);
                    return;
                }

                return;
            case 2:
                int i4 = VolumeActivity.INITIAL_STATE;
                EditFlag editFlag2 = EditFlag.ISVOLUMED;
                // ISVOLUMED is a shared edit flag; its value keeps the volume as a string
                // alongside the intent extra.
                editFlag2.enabled = true;
                editFlag2.value = String.valueOf(mActivity.volume);
                Intent intent = new Intent();
                intent.putExtra("VolumeVal", mActivity.volume);
                // -1 is Activity.RESULT_OK; the caller reads the volume from the "VolumeVal"
                // extra.
                mActivity.setResult(-1, intent);

                mActivity.finish();
                return;
            default:
                int i5 = VolumeActivity.INITIAL_STATE;

                MiniPlayerBinding miniPlayerBinding5 = mActivity.binding;
                if (miniPlayerBinding5 != null) {
                    imageView = (ImageView)miniPlayerBinding5.forwardButton;
                }

                if (imageView != null) {
                    MiniPlayerBinding miniPlayerBinding6 = mActivity.binding;
                    // A non-null imageView means the binding held the forward button a moment ago,
                    // so valueOf is read from that same button and is not null here.
                    Boolean valueOf = miniPlayerBinding6 != null && (imageView2 = (ImageView)miniPlayerBinding6.forwardButton) != null ? Boolean.valueOf(imageView2.isSelected()) : null;
                    imageView.setSelected(!valueOf.booleanValue());
                }

                MiniPlayerBinding miniPlayerBinding7 = mActivity.binding;
                // The state after the flip decides the outcome: selected mutes the player, and
                // unselected restores full volume.
                if (miniPlayerBinding7 != null && (imageView2 = (ImageView)miniPlayerBinding7.forwardButton) != null && imageView2.isSelected()) {
                    MiniPlayerBinding miniPlayerBinding8 = mActivity.binding;
                    if (miniPlayerBinding8 != null) {
                        seekBar = miniPlayerBinding8.seekBar;
                    }
                    if (seekBar != null) {
                        // Moving the seek bar to 0 keeps it matched to the muted volume set next.
                        seekBar.setProgress(0);
                    }

                    mActivity.setVolume(0.0f);
                    return;
                }

                MiniPlayerBinding miniPlayerBinding9 = mActivity.binding;
                if (miniPlayerBinding9 != null) {
                    seekBar = miniPlayerBinding9.seekBar;
                }
                if (seekBar != null) {
                    // 100 on the seek bar corresponds to the full volume of 1.0 set next.
                    seekBar.setProgress(100);
                }

                mActivity.setVolume(1.0f);
                return;
        }
    }
}
