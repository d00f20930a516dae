/*
 * Routes a seek bar's progress changes to one of three screens chosen by kind. The trim screen and
 * the trim panel turn a 0..1000 position into a seek time, and any other kind treats host as the
 * volume screen. Touch start and stop do nothing, so seeking happens while the thumb moves, not on
 * release.
 */
package androidx.preference;

import android.widget.SeekBar;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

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
            // 1 and 3: a drag of the trim screen's or the trim panel's playhead bar (0..1000 of the
            // duration) seeks the player there
            case 1: {
                TrimActivity activity = (TrimActivity) host;
                if (fromUser && activity.playerView != null && activity.playerView.getPlayer() != null) {
                    // Multiplying before dividing keeps precision: progress 250 with a 60000 ms
                    // duration seeks to 250 * 60000 / 1000 = 15000 ms, while dividing first would
                    // truncate 250 / 1000 to 0. Requiring fromUser keeps progress set from code
                    // during playback from seeking back.
                    activity.playerView.getPlayer().seekTo(progress * activity.videoDuration / 1000);
                }
                return;
            }
            case 3: {
                TrimFragment fragment = (TrimFragment) host;
                if (fromUser && fragment.player != null) {
                    fragment.player.seekTo(progress * fragment.durationMs / 1000);
                }
                return;
            }
            // 2: the volume screen's 0..200 bar sets the player's volume and its label
            default:
                VolumeActivity activity = (VolumeActivity) host;
                // Dividing by 100.0f maps the bar to a gain, for example 150 to 1.5f and 200 to
                // 2.0f, while the label shows the raw 150. forwardButton is marked selected only
                // at 0.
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
