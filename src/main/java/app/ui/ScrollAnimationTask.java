/*
 * Animates a horizontal scroll view and coordinates with SelectQualityActivity.pendingFlag. Mode 0
 * sets the flag and scrolls back to x 0 over 700 ms. Mode 1 clears the flag, scrolls to the far
 * right over 700 ms and schedules a mode 2 task 2000 ms later. Mode 2, or any other mode, calls
 * scrollToView only if the flag is still false, so a mode 0 run within those two seconds
 * suppresses that follow-up.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.HorizontalScrollView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectQualityActivity;

/**
 * A runnable task that handles scroll animation tasks within the SelectQualityActivity.
 */
public final class ScrollAnimationTask implements Runnable {
    public final int mode;

    public final SelectQualityActivity activity;

    public final HorizontalScrollView scrollView;

    public ScrollAnimationTask(SelectQualityActivity capcutSelectVideoActivity, HorizontalScrollView horizontalScrollView, int i) {
        this.mode = i;
        this.activity = capcutSelectVideoActivity;
        this.scrollView = horizontalScrollView;
    }

    @Override
    public final void run() {
        final HorizontalScrollView scrollView = this.scrollView;
        final SelectQualityActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = SelectQualityActivity.DEFAULT_CODE;
                activity.pendingFlag = true;
                ValueAnimator animator = ValueAnimator.ofInt(scrollView.getScrollX(), 0);
                animator.addUpdateListener(new ScrollAnimationListener(scrollView, 1));
                animator.setDuration(700);
                animator.start();
                break;
            case 1:
                int i2 = SelectQualityActivity.DEFAULT_CODE;
                activity.pendingFlag = false;
                // The target is the largest reachable scrollX, the first child's right edge minus
                // the viewport width: 1500 minus 1080 gives 420.
                ValueAnimator animator2 = ValueAnimator.ofInt(scrollView.getScrollX(), scrollView.getChildAt(0).getRight() - scrollView.getWidth());
                animator2.addUpdateListener(new ScrollAnimationListener(scrollView, 0));
                animator2.setDuration(700);
                animator2.start();
                // Uses the calling thread's looper, falling back to the main looper when the
                // thread has none.
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(new ScrollAnimationTask(activity, scrollView, 2), 2000);
                break;
            default:
                int i3 = SelectQualityActivity.DEFAULT_CODE;
                if (!activity.pendingFlag) {
                    activity.scrollToView(scrollView);
                    return;
                }
                return;
        }
    }
}
