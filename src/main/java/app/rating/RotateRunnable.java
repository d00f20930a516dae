/*
 * Builds the two halves of a rotation on the dialog's animatedImage. Both halves pivot on the
 * view's centre, last 300 ms and hold their end angle. Mode 0 turns the image from 0 to 70 degrees
 * and starts that animation at once. Any other mode builds the 70-to-0 return, stores it in
 * owner.rotateAnimation, and posts DelayedAction cases 3 and 4 to start it and refresh the layout.
 */
package app.rating;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PermissionSheetBinding;

import kotlin.jvm.internal.Ref;

public final class RotateRunnable implements Runnable
{
    public final int mode;
    /**
     * Shared with the sibling runnable created in AnimationCallback; each branch sets both refs
     * before using them, so no value carries over between the two runs.
     */
    public final Ref.FloatRef fromDegrees;
    public final Ref.FloatRef toDegrees;
    public final RatingDialogFragment owner;

    public RotateRunnable(final Ref.FloatRef fromDegrees, final Ref.FloatRef toDegrees, final RatingDialogFragment owner, final int mode) {
        this.fromDegrees = fromDegrees;
        this.owner = owner;
        this.toDegrees = toDegrees;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.fromDegrees.element = 70.0f;
                this.toDegrees.element = 0.0f;
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f, 0.5f puts the pivot at the
                // centre of the image.
                this.owner.rotateAnimation = new RotateAnimation(this.fromDegrees.element, this.toDegrees.element, 1, 0.5f, 1, 0.5f);
                final Animation rotateAnimation = this.owner.rotateAnimation;
                if (rotateAnimation != null) {
                    rotateAnimation.setDuration(300L);
                }
                final Animation rotateAnimation2 = this.owner.rotateAnimation;
                if (rotateAnimation2 != null) {
                    rotateAnimation2.setFillAfter(true);
                }
                final PermissionSheetBinding viewBinding = this.owner.viewBinding;
                if (viewBinding != null) {
                    final ImageView animatedImage = viewBinding.animatedImage;
                    if (animatedImage != null) {
                        // DelayedAction case 3 reads owner.rotateAnimation when it runs, so it
                        // starts the animation stored just above unless the field is replaced in
                        // between.
                        animatedImage.post((Runnable)new DelayedAction(this.owner, 3));
                    }
                }
                final PermissionSheetBinding viewBinding2 = this.owner.viewBinding;
                if (viewBinding2 != null) {
                    final ConstraintLayout rootLayout = viewBinding2.rootLayout;
                    if (rootLayout != null) {
                        // Case 4 falls through to DelayedAction's default branch, which calls
                        // AppUtils.updateLayout with true.
                        rootLayout.post((Runnable)new DelayedAction(this.owner, 4));
                        return;
                    }
                }
                break;
            }
            case 0: {
                this.fromDegrees.element = 0.0f;
                this.toDegrees.element = 70.0f;
                // Kept local, so owner.rotateAnimation still holds whatever the last return turn
                // stored.
                final Animation animation = new RotateAnimation(this.fromDegrees.element, this.toDegrees.element, 1, 0.5f, 1, 0.5f);
                animation.setDuration(300L);
                animation.setFillAfter(true);
                final PermissionSheetBinding viewBinding3 = this.owner.viewBinding;
                if (viewBinding3 != null) {
                    final ImageView animatedImage2 = viewBinding3.animatedImage;
                    if (animatedImage2 != null) {
                        animatedImage2.startAnimation(animation);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
}
