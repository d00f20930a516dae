/*
 * Holds the views of a player screen: a Media3 PlayerView, a nested ad-loading binding, a seek
 * bar, a RangeSlider with start and end time labels, a timeline view, current-time and duration
 * labels, a play button and a loading bar. A single constructor copies each reference into a
 * public final field, so the set of views is fixed once the object is built and callers read the
 * fields directly.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import bindings.AdLoadingBinding;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.RangeSlider;

public final class PlayerControlsBinding {

    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;
    /**
     * A nested binding rather than a view; the widgets it holds are reached through this object.
     */
    public final AdLoadingBinding playerController;

    public final ProgressBar loadingBar;

    public final ImageView previewImage;
    public final SeekBar seekBar;

    public final RangeSlider rangeSlider;
    /**
     * Four labels share one declaration, but each still needs its own assignment in the
     * constructor.
     */
    public final TextView startTimeLabel, endTimeLabel, currentTimeLabel, durationLabel;
    public final ConstraintLayout controlsLayout;
    public final ImageView playButton;
    public final TimeLineViewKotlin timeLine;
    /**
     * Parameters come in a different order from the field declarations, so matching happens by
     * name in the assignments, not by position. Swapping two arguments of the same type, such as
     * startTimeLabel and endTimeLabel, would still compile but would put each time in the other
     * label.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout,
                                 ImageView previewImage, AdLoadingBinding playerController,
                                 SeekBar seekBar,
                                 PlayerView playerView,
                                 ConstraintLayout controlsLayout, ImageView playButton,
                                 RangeSlider rangeSlider,
                                 TextView startTimeLabel,
                                 TextView endTimeLabel,
                                 TimeLineViewKotlin timeLine, TextView currentTimeLabel,
                                 TextView durationLabel,
                                 ProgressBar loadingBar) {
        this.rootLayout = constraintLayout;
        this.previewImage = previewImage;
        this.playerController = playerController;
        this.seekBar = seekBar;

        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.rangeSlider = rangeSlider;
        this.startTimeLabel = startTimeLabel;
        this.endTimeLabel = endTimeLabel;
        this.timeLine = timeLine;
        this.currentTimeLabel = currentTimeLabel;
        this.durationLabel = durationLabel;
        this.loadingBar = loadingBar;
    }
}
