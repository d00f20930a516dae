/*
 * Handles the trim screen's clicks, with the action code choosing between leaving, exporting and
 * the play toggle. Each branch tests the loading bar: View.VISIBLE is 0, so a nonzero visibility
 * means loading has ended. Actions 0 and the default hand off to TrimActionRunnable by posting it,
 * and action 1 launches TrimExportCoroutine.
 */
package app.ui;

import android.view.View;

import bindings.PlayerControlsBinding;
import com.google.android.gms.internal.play_billing.r0_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

public final class TrimClickListener implements android.view.View.OnClickListener {

    /**
     * 0 leaves the screen, 1 exports, and any other value posts TrimActionRunnable action 4.
     */
    public final int action;
    public final TrimActivity activity;

    public TrimClickListener(TrimActivity trimActivity, int action) {
        this.action = action;
        this.activity = trimActivity;
    }

    @Override
    public final void onClick(View view3) {
        int action = this.action;
        TrimActivity trimActivity = this.activity;
        Runnable uiRunnable;

        // This delay in milliseconds is used for action 0's post; the default branch uses its own
        // equal value.
        int millies = 100;

        switch (action) {

            case 0: {
                int offset = TrimActivity.INITIAL_OFFSET;

                r0_2.i(trimActivity, "this$0");

                PlayerControlsBinding binding = trimActivity.binding;
                if (binding != null) {
                    View progressBar = binding.loadingBar;
                    if (progressBar != null) {
                        int visibility = progressBar.getVisibility();
                        if (visibility != 0) {
                            // endScroll runs now, while finish() waits 100 ms in action 6, posted
                            // on the timeline; a click while loading does nothing.
                            trimActivity.endScroll();
                            PlayerControlsBinding trBinding = trimActivity.binding;
                            if (trBinding != null) {
                                View timeline = trBinding.timeLine;
                                if (timeline != null) {
                                    uiRunnable = new TrimActionRunnable(trimActivity, 6);
                                    timeline.postDelayed(uiRunnable, millies);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 1: {
                int offset = TrimActivity.INITIAL_OFFSET;

                r0_2.i(trimActivity, "this$0");

                int ONE = 1;

                // A negative trimLeftMs or a trimRightMs of exactly 1 closes the screen without
                // exporting.
                if (trimActivity.trimLeftMs < 0L) {
                    trimActivity.finish();
                    return;
                }

                long endingPoint = trimActivity.trimRightMs;
                if (endingPoint != 1L) {
                    PlayerControlsBinding playerControlsBinding = trimActivity.binding;
                    if (playerControlsBinding != null) {
                        // Check if progressBar is visible
                        View view2 = playerControlsBinding.loadingBar;
                        if (view2 != null) {
                            int visibility2 = view2.getVisibility();
                            // Unlike action 0, this branch finishes the activity on a click while
                            // loading, or when the binding or bar is missing.
                            if (visibility2 != 0) {
                                // Ensure trimLeftMs is at least 1
                                long trimPt = trimActivity.trimLeftMs;
                                // A start of 0 becomes 1 and any other start is kept, so a trim
                                // from 0 is exported from 1.
                                if (trimPt == 0L) trimPt = ONE;
                                trimActivity.trimLeftMs = trimPt;

                                // inputPath and resultPath are not null - launch export coroutine
                                if (trimActivity.inputPath != null && trimActivity.resultPath != null) {
                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                                    // The export coroutine is launched through ia.f_2.f with a
                                    // value built from the main dispatcher.
                                    ia.f_2.f(r0_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, 0,
                                            new TrimExportCoroutine(trimActivity, null), 3);
                                }
                            } else {
                                trimActivity.finish();
                            }
                        } else {
                            // progressBar is null - finish
                            trimActivity.finish();
                        }
                    } else {
                        trimActivity.finish();
                    }
                } else {
                    // Condition failed - finish
                    trimActivity.finish();
                }

                return;
            }

            default: {
                int offset = TrimActivity.INITIAL_OFFSET;
                r0_2.i(trimActivity, "this$0");

                PlayerControlsBinding playerControlsBinding = trimActivity.binding;
                if (playerControlsBinding != null) {
                    View progress = playerControlsBinding.loadingBar;
                    if (progress != null) {
                        int visibility = progress.getVisibility();
                        if (visibility != 0) {
                            PlayerControlsBinding trBinding = trimActivity.binding;
                            if (trBinding != null) {
                                View play = trBinding.playButton;
                                if (play != null) {
                                    int delay = 100;
                                    // Action 4 runs after 100 ms on the play button's queue, and
                                    // only once loading has ended.
                                    uiRunnable = new TrimActionRunnable(trimActivity, 4);
                                    play.postDelayed(uiRunnable, delay);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
