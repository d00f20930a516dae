/*
 * Hands every update tick of a ValueAnimator, together with the animator itself, to
 * CircularProgressView.updateFromAnimator for the view given at construction.
 */
package app.core;

import android.animation.ValueAnimator;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView;

public final class CircularProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public CircularProgressUpdateListener(CircularProgressView progressView, float startValue) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CircularProgressView.updateFromAnimator(progressView, animator);
    }
}
