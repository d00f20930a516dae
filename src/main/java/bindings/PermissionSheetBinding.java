/*
 * Stores the root under three names and, only when variant is 3, casts chosen arguments into the
 * trim fields.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of two layouts built by one constructor: the splash screen (variant 2) and the
 * trim panel (variant 3), with the trim panel's views in the named fields.
 */
public final class PermissionSheetBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View rootView;
    public final View containerLayout;
    public final AdLoadingBinding doneBtnClick;
    public final View handlerTopSeekBar;
    public final View seekBar;
    public final View rangeSlider;
    public final View timeCalcuView;
    public final View timeEndView;
    public final View timeLineView;
    public final View timeStartView;
    public final View timeTotalView;

    public PermissionSheetBinding(ConstraintLayout root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6,
            Object v7, Object v8, Object v9, Object v10, Object v11, int variant) {
        this.variant = variant;
        // rootLayout, rootView and containerLayout are all the same root.
        this.rootLayout = root;
        this.rootView = root;
        this.containerLayout = root;
        // For any variant but 3, such as the splash screen's 2, every trim field is null and the
        // other arguments are ignored.
        boolean trim = variant == 3;
        // Arguments are read by position: v1 must be an AdLoadingBinding and the others Views, or
        // the cast throws.
        this.doneBtnClick = trim ? (AdLoadingBinding) v1 : null;
        this.handlerTopSeekBar = trim ? (View) v2 : null;
        // seekBar is the same view as handlerTopSeekBar.
        this.seekBar = handlerTopSeekBar;
        this.rangeSlider = trim ? (View) v4 : null;
        this.timeCalcuView = trim ? (View) v6 : null;
        this.timeEndView = trim ? (View) v7 : null;
        this.timeLineView = trim ? (View) v9 : null;
        this.timeStartView = trim ? (View) v10 : null;
        this.timeTotalView = trim ? (View) v11 : null;
    }

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
