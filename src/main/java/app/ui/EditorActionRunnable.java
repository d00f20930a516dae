/*
 * Runs one of twelve numbered editor actions, 0 to 11, against a MainEditingActivity, with the
 * action code fixed at construction and any other code falling to a default. Every value it reads
 * or changes lives on the activity's fields, so effects last after run returns. Most cases drive
 * three things together: the play button's selected state, the player behind playerView, and the
 * timeline scroll. Case 9 is the largest branch. It clears scrubbing, posts case 10 to toggle the
 * button afterwards, and then, from the reset, selected and finished flags and the scroll offset,
 * chooses among restarting the timeline from zero, startScrollSync and schedulePreviewUpdate.
 */
package app.ui;

import kotlin.ResultKt;
import android.util.Log;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import c1.g_2;
import c1.v0_2;
import progress.ProgressUpdater;
import ia.f_2;
import bindings.EditorViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;


import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * Keeps no state beyond its two final fields, so a given instance always repeats the same action
 * each time it runs.
 */
public final class EditorActionRunnable implements Runnable {
    /**
     * Picks the branch in run; codes 0 to 11 have their own cases and every other value reaches
     * default, which only deselects the play button.
     */
    public final int action;
    /**
     * Every field run reads or writes belongs to this activity, including the play button, the
     * player and the scroll fields.
     */
    public final MainEditingActivity editingActivity;

    public EditorActionRunnable(MainEditingActivity editingActivity, int action) {
        this.action = action;
        this.editingActivity = editingActivity;
    }

    @Override
    public void run() {
        MainEditingActivity editingActivity = this.editingActivity;
        int action = this.action;
        // Each branch that touches the binding checks both the binding and the view for null
        // first, so a run after the views are gone skips that view instead of throwing.
        switch (action) {
            // Wires the play button to MainEditingClickListener with code 4 and the timeline
            // scroll view to TimelineScrollListener; a missing view skips only its own listener.
            case 0: {
                EditorViewBinding binding = editingActivity.binding;
                if (binding != null) {
                    ImageView imageView = binding.playButton;
                    if (imageView != null) {
                        imageView.setOnClickListener(new MainEditingClickListener(editingActivity, 4));
                    }
                }
                EditorViewBinding scrollBinding = editingActivity.binding;
                if (scrollBinding != null) {
                    HorizontalScrollView horizontalScrollView = scrollBinding.scrollView;
                    if (horizontalScrollView != null) {
                        horizontalScrollView.setOnScrollChangeListener(new TimelineScrollListener(editingActivity));
                    }
                }
                return;
            }
            case 1: {
                // Passes the activity's lifecycle scope and a new EditNativeAdCoroutine to f_2.f,
                // with the null, 0 and 3 arguments as given.
                f_2.f(LifecycleOwnerKt.getLifecycleScope(editingActivity), null, 0, new EditNativeAdCoroutine(editingActivity, null), 3);
                return;
            }
            // Same effect as cases 4, 6, 8 and default: only clears the play button's selected
            // state.
            case 2: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                    return;
                }
                return;
            }
            case 3: {
                long lastUpdateTime = editingActivity.lastUpdateTime;
                // Only builds and stores the ProgressUpdater with lastUpdateTime as it is now;
                // nothing posts it here.
                editingActivity.scrollRunnable = new ProgressUpdater(2, lastUpdateTime, editingActivity);
                return;
            }
            case 4: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                    return;
                }
                return;
            }
            // Reverse of case 11: deselects the button, calls g on the player and clears
            // keepScreenOn on the button.
            case 5: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                }
                PlayerView playerView = editingActivity.playerView;
                // The player is cast to v0_2 and then g_2, so any player of another type throws
                // ClassCastException here.
                v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                if (player != null) {
                    g_2 basePlayer = (g_2) player;
                    basePlayer.g();
                }
                EditorViewBinding screenBinding = editingActivity.binding;
                ImageView screenButton = screenBinding != null ? screenBinding.playButton : null;
                if (screenButton != null) {
                    screenButton.setKeepScreenOn(false);
                    return;
                }
                return;
            }
            case 6: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                    return;
                }
                return;
            }
            case 7: {
                // Logs, then hands off to the activity's handleScrollEnd.
                Log.e("mPaused", "AAA1");
                editingActivity.handleScrollEnd();
                return;
            }
            case 8: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                    return;
                }
                return;
            }
            case 9: {
                // Cleared before anything else, so every call below runs with isScrubbing already
                // false.
                editingActivity.isScrubbing = false;
                EditorViewBinding binding = editingActivity.binding;
                ImageView playButton = binding != null ? binding.playButton : null;
                if (playButton != null) {
                    // Posted, not run inline, so the toggle happens after this run returns and
                    // each isSelected check below still sees the state from before this action.
                    playButton.post(new EditorActionRunnable(editingActivity, 10));
                }
                Log.e("mClickScrl", "isPaused=" + editingActivity.isScrollFinished);
                Log.e("mClickScrl", "isScrollCompletd=" + editingActivity.isPlaybackReset);
                Log.e("mHORScrl", "clickd=" + editingActivity.isPlaybackReset);
                Log.e("mClickScrl", "currentScrollX=" + editingActivity.scrollOffset);
                Log.e("mClickScrl", "scrollMax=" + editingActivity.scrollTargetX);
                Log.e("mClickScrl", "pixelsPerMillisecond=" + editingActivity.scrollSpeed);
                StringBuilder builder = new StringBuilder("Btn=");
                EditorViewBinding logBinding = editingActivity.binding;
                ImageView logButton = logBinding != null ? logBinding.playButton : null;
                builder.append(logButton != null ? Boolean.valueOf(logButton.isSelected()) : null);
                Log.e("mClickScrl", builder.toString());
                // Checked first: with isPlaybackReset set, resetPlayback runs and the animation
                // restarts over the frames strip's full width, whatever the button state.
                if (editingActivity.isPlaybackReset) {
                    editingActivity.resetPlayback();
                    RecyclerView recyclerView = editingActivity.framesRecycler;
                    // A missing framesRecycler falls back to a range of 1.
                    int scrollRange = recyclerView != null ? recyclerView.computeHorizontalScrollRange() : 1;
                    Log.e("mClickScrl", "Horizontal=" + scrollRange);
                    editingActivity.startScrollAnimation(scrollRange, editingActivity.lastUpdateTime);
                    editingActivity.scheduleUiUpdate();
                    return;
                }
                EditorViewBinding stateBinding = editingActivity.binding;
                ImageView stateButton = stateBinding != null ? stateBinding.playButton : null;
                // A button still selected before the pending toggle means the toggle will clear
                // it; isScrollFinished is set only when scrollSpeed is nonzero, and
                // schedulePreviewUpdate runs either way.
                if (stateButton != null && stateButton.isSelected()) {
                    if (editingActivity.scrollSpeed != 0.0f) {
                        editingActivity.isScrollFinished = true;
                    }
                    editingActivity.schedulePreviewUpdate();
                    return;
                }
                Log.e("mScBtn", "isPaused=" + editingActivity.isScrollFinished);
                // Not selected and already finished: restart from zero when the offset sits at
                // either end, else continue with startScrollSync using the existing scrollSpeed.
                if (editingActivity.isScrollFinished) {
                    RecyclerView recyclerView = editingActivity.framesRecycler;
                    int scrollRange = recyclerView != null ? recyclerView.computeHorizontalScrollRange() : 1;
                    int currentScrollX = editingActivity.scrollOffset;
                    // Only an offset of exactly 0 or exactly scrollTargetX counts as an end; with
                    // scrollTargetX 2400, offsets 0 and 2400 restart while 1200 continues.
                    if (currentScrollX == 0 || currentScrollX == editingActivity.scrollTargetX) {
                        // Restart from the beginning of the timeline
                        EditorViewBinding scrollBinding = editingActivity.binding;
                        HorizontalScrollView scrollView = scrollBinding != null ? scrollBinding.scrollView : null;
                        if (scrollView != null) {
                            scrollView.scrollTo(0, 0);
                        }
                        PlayerView playerView = editingActivity.playerView;
                        v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                        if (player != null) {
                            ((g_2) player).j(5, 0L);
                        }
                        editingActivity.scheduleUiUpdate();
                        editingActivity.startScrollAnimation(scrollRange, editingActivity.lastUpdateTime);
                        return;
                    }
                    editingActivity.scheduleUiUpdate();
                    editingActivity.startScrollSync(scrollRange);
                    return;
                }
                // Neither selected nor finished: same end check as above, but a start from
                // mid-timeline first recomputes scrollSpeed.
                RecyclerView recyclerView = editingActivity.framesRecycler;
                int scrollRange = recyclerView != null ? recyclerView.computeHorizontalScrollRange() : 1;
                int currentScrollX = editingActivity.scrollOffset;
                if (currentScrollX == 0 || currentScrollX == editingActivity.scrollTargetX) {
                    // Restart from the beginning of the timeline
                    EditorViewBinding scrollBinding = editingActivity.binding;
                    HorizontalScrollView scrollView = scrollBinding != null ? scrollBinding.scrollView : null;
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                    PlayerView playerView = editingActivity.playerView;
                    v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                    if (player != null) {
                        ((g_2) player).j(5, 0L);
                    }
                    editingActivity.scheduleUiUpdate();
                    editingActivity.startScrollAnimation(scrollRange, editingActivity.lastUpdateTime);
                    return;
                }
                // Scroll range per unit of lastUpdateTime, in float: a range of 3000 over 10000
                // gives 0.3; a lastUpdateTime of 0 gives Infinity, or NaN when the range is also
                // 0, rather than an exception.
                editingActivity.scrollSpeed = (float) scrollRange / editingActivity.lastUpdateTime;
                // Here startScrollSync runs before scheduleUiUpdate, the reverse of the order in
                // the finished branch above.
                editingActivity.startScrollSync(scrollRange);
                editingActivity.scheduleUiUpdate();
                return;
            }
            case 10: {
                // Toggle the play button's selected state
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    // Case 9 posts this action; each run flips the state, so two runs leave it as
                    // it was.
                    boolean selected = imageView.isSelected();
                    imageView.setSelected(!selected);
                    return;
                }
                return;
            }
            // Mirror of case 5: selects the button, calls h on the player and sets keepScreenOn on
            // the button.
            case 11: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(true);
                }
                PlayerView playerView = editingActivity.playerView;
                v0_2 player = (v0_2) (playerView != null ? playerView.getPlayer() : null);
                if (player != null) {
                    g_2 basePlayer = (g_2) player;
                    basePlayer.h();
                }
                // Any Throwable from setKeepScreenOn is caught and handed to
                // ResultKt.createFailure, whose result is dropped, so run still returns normally;
                // the h call above sits outside this try.
                try {
                    EditorViewBinding screenBinding = editingActivity.binding;
                    ImageView screenButton = screenBinding != null ? screenBinding.playButton : null;
                    if (screenButton != null) {
                        screenButton.setKeepScreenOn(true);
                    }
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                return;
            }
            // Reached for codes outside 0 to 11, with the same effect as case 2.
            default: {
                EditorViewBinding binding = editingActivity.binding;
                ImageView imageView = binding != null ? binding.playButton : null;
                if (imageView != null) {
                    imageView.setSelected(false);
                }
            }
        }
    }
}
