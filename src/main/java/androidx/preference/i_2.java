package androidx.preference;

import android.widget.SeekBar;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

/** The app's merged seek-bar listeners; kind picks the screen. */
public final class i_2 implements SeekBar.OnSeekBarChangeListener {
    public final Object host;
    public final int kind;

    public i_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            // 2: the volume screen's 0..200 bar sets the player's volume and its label
            default:
                VolumeActivity activity = (VolumeActivity) host;
                activity.volume = progress / 100.0f;
                activity.setVolume(activity.volume);
                activity.binding.timeLabel.setText(String.valueOf(progress));
                activity.binding.forwardButton.setSelected(progress == 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
