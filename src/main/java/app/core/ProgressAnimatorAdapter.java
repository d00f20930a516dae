package app.core;

import android.animation.Animator;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView;

/**
 * Listener for the progress view's animator. Only the end callback touches the view; the value
 * argument is not kept.
 */
public final class ProgressAnimatorAdapter implements Animator.AnimatorListener {
    public final CircularProgressView progressView;

    public ProgressAnimatorAdapter(CircularProgressView progressView, float value) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        r0_2.i(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        r0_2.i(animation, "animation");
        // Android also delivers onAnimationEnd after onAnimationCancel, so this runs for cancelled
        // animations too. The view's follow-up action, when it has one, runs here.
        ma.a_2 callback = progressView.getActionCallback();
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        r0_2.i(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        r0_2.i(animation, "animation");
    }
}
