/*
 * Holds the crop panel's views once they have been found, so the screen reaches them as fields
 * instead of looking them up by id. Nothing here inflates or searches a layout: the caller finds
 * every view and passes it in, and the object only keeps the references.
 */
package bindings;

import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.VideoSliceSeekBarH;

/** View binding of the crop panel's ratio sizes (fragment_crop, and the sizes_layout include). */
public final class CropBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomMenuLay;
    public final ConstraintLayout clBottomMenu;
    public final TextView doneBtn;
    public final HorizontalScrollView scrollviewHori;
    /**
     * The ratio size buttons are kept in the order the constructor takes them, with
     * sizeRectangulerCustom last of the five.
     */
    public final RadioButton sizeRectanguler126Crop;
    public final RadioButton sizeRectanguler127Crop;
    public final RadioButton sizeRectanguler23Crop;
    public final RadioButton sizeRectanguler416Crop;
    public final RadioButton sizeRectangulerCustom;
    /**
     * tmbProgress is the app's VideoSliceSeekBarH, and tvDuration and tvProgress are the two text
     * labels kept with it.
     */
    public final VideoSliceSeekBarH tmbProgress;
    public final TextView tvDuration;
    public final TextView tvProgress;

    /**
     * Every argument is stored as given, with no null check, so a view missing from the layout
     * stays null in its field until it is first used.
     */
    public CropBinding(ConstraintLayout root, ConstraintLayout bottomMenuLay, ConstraintLayout clBottomMenu, TextView doneBtn,
            HorizontalScrollView scrollviewHori, RadioButton sizeRectanguler126Crop, RadioButton sizeRectanguler127Crop,
            RadioButton sizeRectanguler23Crop, RadioButton sizeRectanguler416Crop, RadioButton sizeRectangulerCustom,
            VideoSliceSeekBarH tmbProgress, TextView tvDuration, TextView tvProgress) {
        this.root = root;
        this.bottomMenuLay = bottomMenuLay;
        this.clBottomMenu = clBottomMenu;
        this.doneBtn = doneBtn;
        this.scrollviewHori = scrollviewHori;
        this.sizeRectanguler126Crop = sizeRectanguler126Crop;
        this.sizeRectanguler127Crop = sizeRectanguler127Crop;
        this.sizeRectanguler23Crop = sizeRectanguler23Crop;
        this.sizeRectanguler416Crop = sizeRectanguler416Crop;
        this.sizeRectangulerCustom = sizeRectangulerCustom;
        this.tmbProgress = tmbProgress;
        this.tvDuration = tvDuration;
        this.tvProgress = tvProgress;
    }
}
