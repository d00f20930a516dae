/*
 * Keeps the volume panel's views, found by the caller, as final fields; the constructor stores
 * each argument unchanged, nulls included, and looks nothing up.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_volume (variant 8). */
public final class FragmentVolumeBinding {
    public final ConstraintLayout root;
    /**
     * doneBtnTxt is an ImageButton, so it shows an image rather than text.
     */
    public final ImageButton doneBtnTxt;
    public final ImageView volumeIcon;
    public final TextView volumeMaxVlue;
    public final TextView volumeMinVlue;
    /**
     * volumeSeekbar is a platform SeekBar, whose progress stays within its min and max;
     * volumeMinVlue and volumeMaxVlue are the text labels kept with it.
     */
    public final SeekBar volumeSeekbar;
    public final ConstraintLayout volumeSeekbarLayout;
    public final RelativeLayout volumeSeekbarContainer;
    public final TextView volumeTxt;
    public final int variant;

    public FragmentVolumeBinding(ConstraintLayout root, ImageButton doneBtnTxt, ImageView volumeIcon, TextView volumeMaxVlue,
            TextView volumeMinVlue, SeekBar volumeSeekbar, ConstraintLayout volumeSeekbarLayout, RelativeLayout volumeSeekbarContainer,
            TextView volumeTxt, int variant) {
        this.root = root;
        this.doneBtnTxt = doneBtnTxt;
        this.volumeIcon = volumeIcon;
        this.volumeMaxVlue = volumeMaxVlue;
        this.volumeMinVlue = volumeMinVlue;
        this.volumeSeekbar = volumeSeekbar;
        this.volumeSeekbarLayout = volumeSeekbarLayout;
        this.volumeSeekbarContainer = volumeSeekbarContainer;
        this.volumeTxt = volumeTxt;
        // variant is stored as passed, and nothing here depends on it.
        this.variant = variant;
    }
}
