/*
 * Gathers the widgets of one editor screen into a single object of public final fields; the class
 * stores what it is given and has no behaviour of its own. Two constructors fill the same 28
 * fields from two different widget sets, so which concrete widget a field holds depends on the
 * constructor that built the instance. Many fields are declared as View, ViewGroup or Object
 * rather than a specific widget so that both sets fit, and callers must check the runtime type
 * before casting.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.IconTextView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.VideoSliceSeekBarH;

import picker.NativeAdLoadingBinding;

/**
 * Every field is public and final, so Java requires each constructor to assign each one exactly
 * once; adding a field means adding an assignment to both constructors, or the class will not
 * compile.
 */
public final class EditorLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final ViewGroup contentFrame;
    public final AppCompatImageView backButton;
    public final ImageView iconImage;
    public final ViewGroup scrollContainer;
    public final View dividerView;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    /**
     * Holds a NativeAdLoadingBinding from the first constructor and an IconTextView from the
     * second; check the type before casting.
     */
    public final Object bindingState;
    public final AppCompatImageView closeButton;
    public final View overlayIcon;
    public final ConstraintLayout headerPanel;
    public final View statusBadge;
    public final ViewGroup bottomContainer;
    public final ConstraintLayout footerPanel;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final TextView captionLabel;
    public final ConstraintLayout controlsPanel;
    public final TextView timeLabel;
    public final TextView durationLabel;
    public final TextView progressLabel;
    public final TextView countLabel;
    public final TextView totalLabel;
    public final View separatorView;
    public final View progressRing;
    public final View loadingRing;

    /**
     * Assigns the arguments in field declaration order, one to one: for example the FrameLayout
     * becomes contentFrame, the NestedScrollView becomes scrollContainer and the
     * CircularProgressView becomes loadingRing. No argument is checked, so a null passed here
     * stays null in the field.
     */
    public EditorLayoutBinding(
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            AppCompatImageView appCompatImageView,
            ImageView imageView,
            NestedScrollView nestedScrollView,
            View view,
            TextView textView,
            TextView textView1,
            NativeAdLoadingBinding nativeAdLoadingBinding,
            AppCompatImageView appCompatImageView1,
            ImageView imageView1,
            ConstraintLayout constraintLayout1,
            ImageView imageView2,
            LinearLayout linearLayout,
            ConstraintLayout constraintLayout2,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            ConstraintLayout constraintLayout3,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            CircularProgressView circularProgressView) {
        this.rootLayout = constraintLayout;
        this.contentFrame = frameLayout;
        this.backButton = appCompatImageView;
        this.iconImage = imageView;
        this.scrollContainer = nestedScrollView;
        this.dividerView = view;
        this.titleLabel = textView;
        this.subtitleLabel = textView1;
        // The nested binding is kept whole, so the widgets inside it are reached through this
        // field after a cast.
        this.bindingState = nativeAdLoadingBinding;
        this.closeButton = appCompatImageView1;
        this.overlayIcon = imageView1;
        this.headerPanel = constraintLayout1;
        // statusBadge is declared as View, so it can hold the ImageView here and an IconTextView
        // from the second constructor.
        this.statusBadge = imageView2;
        this.bottomContainer = linearLayout;
        this.footerPanel = constraintLayout2;
        this.primaryLabel = textView2;
        this.secondaryLabel = textView3;
        this.tertiaryLabel = textView4;
        this.captionLabel = textView5;
        this.controlsPanel = constraintLayout3;
        this.timeLabel = textView6;
        this.durationLabel = textView7;
        this.progressLabel = textView8;
        this.countLabel = textView9;
        this.totalLabel = textView10;
        // separatorView and progressRing receive TextViews here, while the second constructor
        // gives them a VideoSliceSeekBarH and a ProgressBar, so code that casts these fields must
        // handle both.
        this.separatorView = textView11;
        this.progressRing = textView12;
        this.loadingRing = circularProgressView;
    }

    /**
     * Fills the same fields from a different widget set in its own order; the field each argument
     * lands in is set only by the assignments below, not by parameter name or type. For example,
     * the parameter named progressBar is an AppCompatImageView stored in backButton, and the one
     * named constraintLayout3 is a VideoSliceSeekBarH stored in separatorView.
     */
    public EditorLayoutBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout1,
            ImageView imageView,
            IconTextView iconTextView,
            TextView textView,
            IconTextView iconTextView1,
            TextView textView1,
            TextView textView2,
            IconTextView iconTextView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            IconTextView iconTextView3,
            IconTextView iconTextView4,
            IconTextView iconTextView5,
            TextView textView6,
            ConstraintLayout constraintLayout2,
            CropVideoView cropVideoView,
            TextView textView7,
            AppCompatImageView progressBar,
            ConstraintLayout appCompatImageView,
            VideoSliceSeekBarH constraintLayout3,
            AppCompatImageView cropVideoView1,
            TextView videoSliceSeekBarH,
            TextView appCompatImageView1,
            TextView textView8,
            ProgressBar textView9,
            ProgressBar textView10) {
        this.rootLayout = constraintLayout;
        this.headerPanel = constraintLayout1;
        this.iconImage = imageView;
        // contentFrame, scrollContainer and dividerView take IconTextView instances here instead
        // of the FrameLayout, NestedScrollView and plain View of the first constructor.
        this.contentFrame = iconTextView;
        this.titleLabel = textView;
        this.scrollContainer = iconTextView1;
        this.subtitleLabel = textView1;
        this.primaryLabel = textView2;
        this.dividerView = iconTextView2;
        this.secondaryLabel = textView3;
        this.tertiaryLabel = textView4;
        this.captionLabel = textView5;
        this.bindingState = iconTextView3;
        this.overlayIcon = iconTextView4;
        this.statusBadge = iconTextView5;
        this.timeLabel = textView6;
        this.footerPanel = constraintLayout2;
        // bottomContainer holds a CropVideoView here rather than the LinearLayout from the first
        // constructor.
        this.bottomContainer = cropVideoView;
        this.durationLabel = textView7;
        this.backButton = progressBar;
        this.controlsPanel = appCompatImageView;
        this.separatorView = constraintLayout3;
        this.closeButton = cropVideoView1;
        this.progressLabel = videoSliceSeekBarH;
        this.countLabel = appCompatImageView1;
        this.totalLabel = textView8;
        this.progressRing = textView9;
        this.loadingRing = textView10;
    }
}
