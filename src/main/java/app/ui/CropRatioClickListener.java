/*
 * Turns taps on the video crop screen into actions on a VideoCropActivity: there is one listener
 * per control, and the mode fixed at construction picks the branch of onClick that runs. The
 * preset branches put the CropVideoView held in the binding's bottomContainer into fixed-ratio
 * mode with a given ratio. They then rewrite the selected state of a row of twelve option views so
 * that only the chosen one stays highlighted. The play branch toggles playback and keeps its state
 * in the backButton's selected flag; the export branch maps the current crop rectangle into
 * normalized coordinates and starts an export through a presenter stored on the activity. Both of
 * those branches do nothing while the loading ring is visible, and the export branch makes it
 * visible itself, so the ring works as a busy flag shared between them. All state lives on the
 * activity, and nearly every step re-reads activity.binding and skips itself when the binding or
 * its view is null.
 */
package app.ui;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.EditorLayoutBinding;

import app.core.SharedState;
import app.permissions.AppUtils;

import androidx.media3.common.MediaItem;
import c1.g_2;

import c3.b0_2;
import c3.n1_2;
import c3.p1_2;
import c3.z_2;

import androidx.media3.common.util.Util;

import j1.i_2;

import java.io.File;
import java.util.ArrayList;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.IconTextView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;

/**
 * Click handler for the crop screen; {@link #mode} selects the action
 * (play/pause, aspect ratio presets, free crop, export, back).
 */
public final class CropRatioClickListener implements View.OnClickListener {
    /**
     * Set once per instance and never changed, so a given listener always runs the same branch.
     * Values 0 to 14 have their own cases, and every other value, negatives included, falls
     * through to the default 3:4 preset.
     */
    public final int mode;
    /**
     * Target of every branch. All mutable state read or written here (binding, player,
     * isPendingPlay, cropPresenter, filePath, resourceTag) lives on this activity, so several
     * listener instances built for the same activity share that state and see each other's
     * changes.
     */
    public final VideoCropActivity activity;

    /**
     * Stores the target activity and the branch selector. The mode is not checked, so any int is
     * accepted and an unknown value quietly reaches the default branch when clicked.
     */
    public CropRatioClickListener(VideoCropActivity videoCropActivity, int mode) {
        this.mode = mode;
        this.activity = videoCropActivity;
    }

    /**
     * The clicked view argument is never read: the branch depends only on mode, so the same
     * listener behaves identically whichever view it is attached to. Like every
     * View.OnClickListener callback it runs on the main thread, which is why the views below can
     * be changed directly without posting.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCropActivity videoCropActivity = this.activity;
        // Mode map: 0 toggles playback; 1 to 6, 11 to 14 and the default apply fixed ratios; 7
        // exports the crop; 8 goes back; 9 and 10 both switch to free cropping, but by two
        // different routes.
        switch (this.mode) {
            // Play/pause toggle. The backButton's selected flag is the only record of whether
            // playback was started, so the branch taken depends entirely on what the previous
            // click of this mode left in that flag.
            case 0: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                if (binding != null) {
                    // The binding field is cast to ProgressBar, so the layout must hold one there
                    // or the cast throws ClassCastException; a null reference casts without error
                    // and is caught by the check that follows.
                    ProgressBar loadingRing = (ProgressBar) binding.loadingRing;
                    // getVisibility() returns 0 for View.VISIBLE, so the toggle runs only while
                    // the loading ring is INVISIBLE or GONE; once mode 7 shows the ring, play taps
                    // are dropped. A null ring also drops the tap, so the layout must supply one
                    // for playback to work at all.
                    if (loadingRing != null && loadingRing.getVisibility() != 0) {
                        binding = videoCropActivity.binding;
                        // The start branch is taken when there is no binding, no backButton, or
                        // the button is not selected. With a null backButton this branch is taken
                        // on every click, because there is no flag to flip and the else branch can
                        // never be reached.
                        if (binding == null || binding.backButton == null || !binding.backButton.isSelected()) {
                            binding = videoCropActivity.binding;
                            // The binding is read again rather than reusing the earlier local, so
                            // each step sees whatever the activity's field holds at that moment.
                            View backButton = binding != null ? binding.backButton : null;
                            if (backButton != null) {
                                // Keeping the screen on is tied to the same view that holds the
                                // play flag, so both are switched on in this branch and both
                                // switched off in the other.
                                backButton.setKeepScreenOn(true);
                            }
                            binding = videoCropActivity.binding;
                            backButton = binding != null ? binding.backButton : null;
                            if (backButton != null) {
                                // Marks the state as started; the next click on this mode sees the
                                // selected flag and takes the else branch, which undoes these
                                // steps.
                                backButton.setSelected(true);
                            }
                            // One-shot flag: it is cleared before the player call, so j(5, 0L)
                            // runs only on the first start after something sets the flag, and
                            // later starts go straight to h(). The flag is consumed even when
                            // player is null.
                            if (videoCropActivity.isPendingPlay) {
                                videoCropActivity.isPendingPlay = false;
                                g_2 player = videoCropActivity.player;
                                if (player != null) {
                                    player.j(5, 0L);
                                }
                            }
                            // Read from the activity at call time, so a player assigned after this
                            // listener was built is still used.
                            g_2 player = videoCropActivity.player;
                            if (player != null) {
                                // Runs on every start, after the one-shot bookkeeping, whether or
                                // not the call above happened.
                                player.h();
                            }
                        } else {
                            // Stop path, the start branch in reverse: the selected flag is cleared
                            // first, then keep-screen-on, then g() is called on the player. Both
                            // UI flags are cleared even when player is null.
                            binding = videoCropActivity.binding;
                            View backButton = binding != null ? binding.backButton : null;
                            if (backButton != null) {
                                backButton.setSelected(false);
                            }
                            binding = videoCropActivity.binding;
                            backButton = binding != null ? binding.backButton : null;
                            if (backButton != null) {
                                backButton.setKeepScreenOn(false);
                            }
                            g_2 player = videoCropActivity.player;
                            if (player != null) {
                                player.g();
                            }
                        }
                    }
                }
                break;
            }
            // Preset 4:3. Every fixed preset follows the same steps: select timeLabel, turn on
            // fixed-ratio mode, set the ratio, then write the selected flag of all twelve option
            // views with exactly one of them true, here captionLabel.
            case 1: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    // timeLabel is set selected by every preset and by mode 10; only mode 9 clears
                    // it, so its state shows whether the most recent crop choice came from mode 9.
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                // bottomContainer is cast to CropVideoView, so that view must be of this class or
                // the cast throws ClassCastException. The assignment inside the condition runs
                // only when the binding is non-null, thanks to the short-circuit of the or.
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // Fixed-ratio mode is switched on before the ratio is set, the same order used
                    // by every preset branch.
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 4 and 3 are passed as two separate floats, not as a quotient; 4/3 ≈ 1.333,
                    // the reciprocal of the default branch's 3 and 4, which give 0.75.
                    cropVideoView.setAspectRatio(4.0f, 3.0f);
                }
                binding = videoCropActivity.binding;
                // Each option view is deselected on its own; a null binding or view skips only
                // that one step, so the remaining options are still updated.
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    // captionLabel is the single option left selected by this preset; all eleven
                    // others are set false in this branch.
                    captionLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                // dividerView is cast to IconTextView, like statusBadge, contentFrame,
                // bindingState, overlayIcon and scrollContainer; the other six options are plain
                // TextViews.
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 2:3, highlighting primaryLabel; apart from the ratio and the chosen option it
            // is identical to the 4:3 branch.
            case 2: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 2/3 ≈ 0.667, the exact reciprocal of mode 3's 3 and 2 (1.5): the same two
                    // numbers passed in swapped order.
                    cropVideoView.setAspectRatio(2.0f, 3.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    // primaryLabel is this preset's only selected option.
                    primaryLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 3:2, highlighting secondaryLabel, with the same step sequence as the other
            // fixed presets.
            case 3: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 3/2 = 1.5; swapping the two arguments gives mode 2's 0.667.
                    cropVideoView.setAspectRatio(3.0f, 2.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    // secondaryLabel stays the only selected option after this branch.
                    secondaryLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 2.35:1, the only non-integer pair among the presets, highlighting
            // dividerView.
            case 4: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 2.35 / 1.0 = 2.35, the largest quotient among the presets; the next largest
                    // is mode 5's 2 and 1 at 2.0, then 16:9 at about 1.778.
                    cropVideoView.setAspectRatio(2.35f, 1.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    // dividerView is an IconTextView, but unlike the IconTextView options chosen
                    // by modes 9 to 14 it receives only setSelected(true) here, with no
                    // setSelecting(true) call.
                    dividerView.setSelected(true);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 2:1, highlighting subtitleLabel.
            case 5: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 2/1 = 2.0, the reciprocal of mode 6's 1 and 2, which give 0.5.
                    cropVideoView.setAspectRatio(2.0f, 1.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    // subtitleLabel is the single selected option for this preset.
                    subtitleLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 1:2, highlighting titleLabel.
            case 6: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 1/2 = 0.5, the smallest quotient among the presets; mode 13's 9 and 16 gives
                    // the next smallest, 0.5625.
                    cropVideoView.setAspectRatio(1.0f, 2.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    // titleLabel is left as the only selected option.
                    titleLabel.setSelected(true);
                }
                break;
            }
            // Export. Guarded by the same loading-ring check as mode 0, it then works in order:
            // queue two runnables, show the ring, pause playback, disable controls, read the crop
            // rectangle, convert it, and build and start the export. Showing the ring early is
            // what makes later taps on modes 0 and 7 do nothing until something hides it again.
            case 7: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                if (binding != null) {
                    ProgressBar loadingRing = (ProgressBar) binding.loadingRing;
                    // Visibility 0 is View.VISIBLE, so a second export tap while the ring is
                    // showing is ignored here and no second presenter is built.
                    if (loadingRing != null && loadingRing.getVisibility() != 0) {
                        binding = videoCropActivity.binding;
                        TextView timeLabel;
                        if (!(binding == null || (timeLabel = binding.timeLabel) == null)) {
                            // A posted runnable runs later from the view's message queue, after
                            // this onClick has returned, so it sees the state this branch leaves
                            // behind rather than the state at this point.
                            timeLabel.post(new DelayedRunnable(videoCropActivity, 2));
                        }
                        binding = videoCropActivity.binding;
                        View backButton;
                        if (!(binding == null || (backButton = binding.backButton) == null)) {
                            // Runnable 3 is posted with a 10 ms delay, while runnable 2 above is
                            // posted with none.
                            backButton.postDelayed(new DelayedRunnable(videoCropActivity, 3), 10L);
                        }
                        binding = videoCropActivity.binding;
                        ProgressBar progressBar = binding != null ? (ProgressBar) binding.loadingRing : null;
                        if (progressBar != null) {
                            // Making the ring visible sets the busy lock described above before
                            // playback is paused or controls are disabled, so it already holds for
                            // any tap dispatched after this handler.
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        // Playback is paused through the activity before the export is configured.
                        videoCropActivity.pauseCropPlayback();
                        binding = videoCropActivity.binding;
                        ConstraintLayout constraintLayout;
                        // durationLabel is disabled, and setEnabledRecursive is then called with
                        // false on the panel, only inside this check; with a null controlsPanel
                        // neither of them is changed.
                        if (!(binding == null || (constraintLayout = binding.controlsPanel) == null)) {
                            TextView durationLabel = binding.durationLabel;
                            if (durationLabel != null) {
                                durationLabel.setEnabled(false);
                            }
                            Uri sharedUri = SharedState.uri;
                            AppUtils.setEnabledRecursive(videoCropActivity, constraintLayout, false);
                        }
                        binding = videoCropActivity.binding;
                        progressBar = binding != null ? (ProgressBar) binding.loadingRing : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        binding = videoCropActivity.binding;
                        CropVideoView cropVideoView;
                        // The rectangle is read once, so all four edges below come from the same
                        // snapshot of the crop view.
                        Rect cropRect = binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null ? null : cropVideoView.getCropRect();
                        binding = videoCropActivity.binding;
                        if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                            View cropView = cropVideoView.cropView;
                            if (cropView != null) {
                                cropView.getWidth();
                            }
                        }
                        binding = videoCropActivity.binding;
                        if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                            cropVideoView.getHeight();
                        }
                        // The crop rect is in percent; map it to normalized coordinates (-1..1, y pointing up)
                        float left = cropRect.left;
                        // Dividing by 100 turns a percentage into a fraction of the frame, so an
                        // edge at 25 becomes 0.25. Left is divided inside the cropLeft expression
                        // and the other three edges here, which gives the same result.
                        float scale = 100;
                        float right = cropRect.right / scale;
                        float top = cropRect.top / scale;
                        float bottom = cropRect.bottom / scale;
                        float two = 2;
                        float one = 1;
                        // Worked example: a rect with left 10, right 90, top 20, bottom 80 gives
                        // cropLeft 0.1*2-1 = -0.8, cropRight 0.9*2-1 = 0.8, cropBottom -(0.8*2)+1
                        // = -0.6 and cropTop -(0.2*2)+1 = 0.6. A full-frame rect of 0, 100, 0, 100
                        // maps to -1, 1, -1, 1.
                        float cropLeft = left / scale * two - one;
                        float cropRight = right * two - one;
                        // The y values are negated because percentages grow downward: the bottom
                        // edge, which has the larger percentage, ends up with the smaller
                        // coordinate, as in the -0.6 against 0.6 of the example above.
                        float cropBottom = -(bottom * two) + one;
                        float cropTop = -(two * top) + one;
                        // Everything from building the crop object through the call that starts
                        // the export is inside this try, so any Throwable thrown there ends in the
                        // catch below instead of leaving onClick.
                        try {
                            // The four values go to i_2 in left, right, bottom, top order, which
                            // differs from the left, top, right, bottom field order of
                            // android.graphics.Rect.
                            i_2 crop = new i_2(cropLeft, cropRight, cropBottom, cropTop);
                            // Raw list holding only the crop object; it becomes the second list
                            // passed to b0_2 below.
                            ArrayList videoEffects = new ArrayList<>();
                            videoEffects.add(crop);
                            n1_2 builder = new n1_2(videoCropActivity);
                            // An ExportCallback with mode 1 is handed to the builder's e member
                            // before a() is called, so it is in place before the presenter is
                            // built.
                            builder.e.a(new ExportCallback(videoCropActivity, 1));
                            // Stored on the activity rather than kept in a local; the null check
                            // further down reads it back from that field.
                            videoCropActivity.cropPresenter = builder.a();
                            // The input is the file at activity.filePath; Uri.fromFile turns that
                            // path into a file-scheme Uri before MediaItem wraps it.
                            MediaItem inputMediaItem = MediaItem.fromUri(Uri.fromFile(new File(videoCropActivity.filePath)));
                            MediaItem.LocalConfiguration itemInfo = inputMediaItem.localConfiguration;
                            // When a local configuration is present, its image duration is
                            // converted from milliseconds to microseconds, so 3000 ms becomes
                            // 3,000,000 µs. Without one the value falls back to Long.MIN_VALUE +
                            // 1.
                            long duration = itemInfo == null ? -9223372036854775807L : Util.msToUs(itemInfo.imageDurationMs);
                            // b0_2 receives a fresh empty list first and the list holding the crop
                            // object second.
                            b0_2 effects = new b0_2(new ArrayList<>(), videoEffects);
                            // Both lines log at error level on every export, recording the input
                            // item and the output path held in resourceTag.
                            Log.e("mRotateIssue", "inputMediaItem" + inputMediaItem);
                            Log.e("mRotateIssue", "mOutPutPath" + videoCropActivity.resourceTag);
                            // Three false flags, the duration computed above, the constant
                            // Integer.MIN_VALUE + 1 and the effects object are passed to z_2 in
                            // this order.
                            z_2 editedItem = new z_2(inputMediaItem, false, false, false, duration, -2147483647, effects);
                            String outputPath = videoCropActivity.resourceTag;
                            p1_2 cropPresenter;
                            // resourceTag serves as the output path; f runs only when both it and
                            // the presenter stored above are non-null.
                            if (!(outputPath == null || (cropPresenter = videoCropActivity.cropPresenter) == null)) {
                                cropPresenter.f(editedItem, outputPath);
                            }
                        } catch (Throwable th) {
                            binding = videoCropActivity.binding;
                            progressBar = binding != null ? (ProgressBar) binding.loadingRing : null;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            videoCropActivity.finish();
                            Log.e("mThrowable", "mIssue" + th);
                        }
                    }
                }
                break;
            }
            // Back delegates to the activity's own back handling and has no loading-ring check, so
            // it also responds while an export is being set up.
            case 8:
                videoCropActivity.onBackPressed();
                break;
            // Free crop made by editing the CropView directly, unlike mode 10, which goes through
            // CropVideoView.setFixedAspectRatio(false). It is also the only crop branch that
            // clears timeLabel instead of selecting it.
            case 9: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (binding != null && (cropVideoView = (CropVideoView) binding.bottomContainer) != null) {
                    CropView cropView = cropVideoView.cropView;
                    // The two flags are written directly as fields rather than through a setter
                    // call; the visible crop changes only through the refit below.
                    cropView.aspectRatioFixed = false;
                    cropView.noInset = true;
                    // Before the crop rectangle is initialized there is nothing to refit, so only
                    // the two flags change. Once it is, the crop is fit to bitmapRect and
                    // invalidate() requests a redraw on the next frame.
                    if (cropView.rectInitialized) {
                        Log.e("mRectValue", "DD=");
                        cropView.fitCropToRect(cropView.bitmapRect);
                        cropView.invalidate();
                    }
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    // statusBadge is the free-crop option: it gets setSelected(true) and
                    // setSelecting(true), while the other eleven options are cleared below.
                    statusBadge.setSelected(true);
                }
                binding = videoCropActivity.binding;
                statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Free crop through CropVideoView: fixed-ratio mode is turned off and statusBadge is
            // highlighted as in mode 9, but here timeLabel is selected rather than cleared.
            case 10: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // Unlike the presets, no setAspectRatio call follows, so this branch only
                    // switches the mode and sets no ratio.
                    cropVideoView.setFixedAspectRatio(false);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(true);
                }
                binding = videoCropActivity.binding;
                statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 1:1, highlighting contentFrame, which as an IconTextView also gets
            // setSelecting(true).
            case 11: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 1/1 = 1.0; the two arguments are equal, so this is the one preset whose
                    // swapped form is the same ratio.
                    cropVideoView.setAspectRatio(1.0f, 1.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(true);
                }
                binding = videoCropActivity.binding;
                contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    // setSelecting(true) follows setSelected(true) on the chosen IconTextView;
                    // nothing in this listener ever passes false to setSelecting.
                    contentFrame.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 4:5, highlighting bindingState.
            case 12: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 4/5 = 0.8, between mode 13's 0.5625 and the default's 0.75 on one side and
                    // 1:1 on the other.
                    cropVideoView.setAspectRatio(4.0f, 5.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(true);
                }
                binding = videoCropActivity.binding;
                bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    // The chosen IconTextView gets both calls, the same pattern used by modes 9 to
                    // 14; mode 4's dividerView is the one IconTextView choice without it.
                    bindingState.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 9:16, highlighting overlayIcon.
            case 13: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 9/16 = 0.5625, the reciprocal of mode 14's 16 and 9 (≈ 1.778).
                    cropVideoView.setAspectRatio(9.0f, 16.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(true);
                }
                binding = videoCropActivity.binding;
                overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 16:9, highlighting scrollContainer.
            case 14: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 16/9 ≈ 1.778, the third-largest quotient after mode 4's 2.35 and mode 5's
                    // 2.0.
                    cropVideoView.setAspectRatio(16.0f, 9.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(true);
                }
                binding = videoCropActivity.binding;
                scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelecting(true);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
            // Preset 3:4, highlighting tertiaryLabel. Every mode value without its own case ends
            // up here, so a listener built with an unexpected number behaves as this preset
            // without any error.
            default: {
                EditorLayoutBinding binding = videoCropActivity.binding;
                TextView timeLabel = binding != null ? binding.timeLabel : null;
                if (timeLabel != null) {
                    timeLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                CropVideoView cropVideoView;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    cropVideoView.setFixedAspectRatio(true);
                }
                binding = videoCropActivity.binding;
                if (!(binding == null || (cropVideoView = (CropVideoView) binding.bottomContainer) == null)) {
                    // 3/4 = 0.75, the reciprocal of mode 1's 4 and 3.
                    cropVideoView.setAspectRatio(3.0f, 4.0f);
                }
                binding = videoCropActivity.binding;
                IconTextView statusBadge = binding != null ? (IconTextView) binding.statusBadge : null;
                if (statusBadge != null) {
                    statusBadge.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView contentFrame = binding != null ? (IconTextView) binding.contentFrame : null;
                if (contentFrame != null) {
                    contentFrame.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView bindingState = binding != null ? (IconTextView) binding.bindingState : null;
                if (bindingState != null) {
                    bindingState.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView overlayIcon = binding != null ? (IconTextView) binding.overlayIcon : null;
                if (overlayIcon != null) {
                    overlayIcon.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView scrollContainer = binding != null ? (IconTextView) binding.scrollContainer : null;
                if (scrollContainer != null) {
                    scrollContainer.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView tertiaryLabel = binding != null ? binding.tertiaryLabel : null;
                if (tertiaryLabel != null) {
                    // tertiaryLabel is the only selected option after this branch.
                    tertiaryLabel.setSelected(true);
                }
                binding = videoCropActivity.binding;
                TextView captionLabel = binding != null ? binding.captionLabel : null;
                if (captionLabel != null) {
                    captionLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView primaryLabel = binding != null ? binding.primaryLabel : null;
                if (primaryLabel != null) {
                    primaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView secondaryLabel = binding != null ? binding.secondaryLabel : null;
                if (secondaryLabel != null) {
                    secondaryLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                IconTextView dividerView = binding != null ? (IconTextView) binding.dividerView : null;
                if (dividerView != null) {
                    dividerView.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView subtitleLabel = binding != null ? binding.subtitleLabel : null;
                if (subtitleLabel != null) {
                    subtitleLabel.setSelected(false);
                }
                binding = videoCropActivity.binding;
                TextView titleLabel = binding != null ? binding.titleLabel : null;
                if (titleLabel != null) {
                    titleLabel.setSelected(false);
                }
                break;
            }
        }
    }
}
