/*
 * Groups the views of a compact playback bar, built around a Media3 PlayerView with a play/pause
 * button, a seek bar, a spinner and two text labels, into one holder that a single constructor
 * call fills. The constructor only copies references; it neither inflates nor configures any view.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class MiniPlayerBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Each argument is stored unchanged in the field of the same name, with the root layout stored
     * as rootLayout; nothing is validated, so a null argument stays null.
     */
    public MiniPlayerBinding(ConstraintLayout constraintLayout,
                             ImageView coverImage, ImageButton playPauseButton,
                             PlayerView playerView, ImageView thumbnailView,
                             ProgressBar spinner, ImageView forwardButton,
                             TextView titleLabel, TextView timeLabel,
                             SeekBar seekBar) {
        this.rootLayout = constraintLayout;
        this.coverImage = coverImage;
        this.playPauseButton = playPauseButton;
        this.playerView = playerView;
        this.thumbnailView = thumbnailView;
        this.spinner = spinner;
        this.forwardButton = forwardButton;
        this.titleLabel = titleLabel;
        this.timeLabel = timeLabel;
        this.seekBar = seekBar;
    }

    /**
     * These fields are declared after the constructor, which Java allows because a final instance
     * field only has to be assigned before each constructor finishes.
     */
    public final ImageView coverImage;
    public final ImageButton playPauseButton;
    public final PlayerView playerView;
    public final ImageView thumbnailView;
    public final ProgressBar spinner;
    public final ImageView forwardButton;
    public final TextView titleLabel;
    public final TextView timeLabel;
    public final SeekBar seekBar;

}
