/*
 * Handles clicks in the volume screen, with the branch chosen by the action code given at
 * construction. Action 0 pushes the fragment's volume to the editing activity when one is
 * attached, records it in the shared ISVOLUMED edit flag, then asks the host activity to go back.
 * Any other action toggles the volume icon's selected state and moves the seek bar to match.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.play_billing.r0_2;

import databinding.FragmentVolumeBinding;
import app.core.EditFlag;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.VolumeFragment;

public final class VolumeClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the confirm branch; every other value takes the mute-toggle branch.
     */
    public final int action;
    public final VolumeFragment fragment;

    public VolumeClickListener(VolumeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        VolumeFragment volumeFragment = this.fragment;
        EditFlag flag;
        ComponentActivity hostActivity;
        MainEditingActivity editingActivity;
        FragmentVolumeBinding binding;
        ProgressBar progressBar;
        ImageView muteToggle;
        switch (currentAction) {
            case 0:
                int defaultValue = VolumeFragment.DEFAULT_VALUE;
                r0_2.i(volumeFragment, "this$0");
                editingActivity = volumeFragment.editingActivity;
                if (editingActivity != null) {
                    editingActivity.setVolume(volumeFragment.volume);
                }

                // ISVOLUMED is shared state, so this overwrites any earlier value; a volume of 75
                // is stored as the string "75".
                flag = EditFlag.ISVOLUMED;
                flag.enabled = true;
                flag.value = String.valueOf(volumeFragment.volume);
                hostActivity = volumeFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }

                return;
            default:
                int fallbackValue = VolumeFragment.DEFAULT_VALUE;
                r0_2.i(volumeFragment, "this$0");
                binding = volumeFragment.binding;
                r0_2.e(binding);
                muteToggle = binding.volumeIcon;
                binding = volumeFragment.binding;
                r0_2.e(binding);
                // Selection flips each click: unselected becomes selected, selected becomes
                // unselected.
                muteToggle.setSelected(!binding.volumeIcon.isSelected());
                binding = volumeFragment.binding;
                r0_2.e(binding);
                progressBar = binding.volumeSeekbar;
                binding = volumeFragment.binding;
                r0_2.e(binding);
                // The icon is read after the flip, so a newly selected icon sets progress 0 and a
                // deselected one restores 100.
                progressBar.setProgress(binding.volumeIcon.isSelected() ? 0 : 100);
                return;
        }
    }
}
