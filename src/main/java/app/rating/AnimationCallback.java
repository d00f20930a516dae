/*
 * Drives a chain of rating-dialog animations through one listener class, with mode choosing the
 * behaviour. In mode 1, the end of an animation starts the fragment's zoom-out animation and
 * attaches a mode-0 callback to it. In mode 0, the end clears the selected state of the dialog
 * images and schedules a forward rotation at once and a return rotation 300 ms later. Any other
 * mode only makes the target view visible when its animation starts.
 */
package app.rating;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.databinding.PermissionSheetBinding;

import kotlin.jvm.internal.Ref;

public final class AnimationCallback implements Animation.AnimationListener
{
    /**
     * Modes 0 and 1 expect target to be a RatingDialogFragment; any other value expects a View or
     * null.
     */
    public final int mode;
    public final Object target;

    public AnimationCallback(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        switch (this.mode) {
            default: {
                break;
            }
            case 0: {
                // Every view reached through viewBinding is null-checked on its own, so a fragment
                // with no binding skips each step instead of throwing.
                final RatingDialogFragment ratingDialogFragment = (RatingDialogFragment)this.target;
                final PermissionSheetBinding viewBinding = ratingDialogFragment.viewBinding;
                ImageView imageOne;
                if (viewBinding != null) {
                    imageOne = viewBinding.imageOne;
                }
                else {
                    imageOne = null;
                }
                if (imageOne != null) {
                    imageOne.setSelected(false);
                }
                final PermissionSheetBinding viewBinding2 = ratingDialogFragment.viewBinding;
                ImageView imageThree;
                if (viewBinding2 != null) {
                    imageThree = viewBinding2.imageThree;
                }
                else {
                    imageThree = null;
                }
                if (imageThree != null) {
                    imageThree.setSelected(false);
                }
                final PermissionSheetBinding viewBinding3 = ratingDialogFragment.viewBinding;
                ImageView imageFour;
                if (viewBinding3 != null) {
                    imageFour = viewBinding3.imageFour;
                }
                else {
                    imageFour = null;
                }
                if (imageFour != null) {
                    imageFour.setSelected(false);
                }
                final PermissionSheetBinding viewBinding4 = ratingDialogFragment.viewBinding;
                ImageView imageTwo;
                if (viewBinding4 != null) {
                    imageTwo = viewBinding4.imageTwo;
                }
                else {
                    imageTwo = null;
                }
                if (imageTwo != null) {
                    imageTwo.setSelected(false);
                }
                final PermissionSheetBinding viewBinding5 = ratingDialogFragment.viewBinding;
                ImageView animatedImage = null;
                if (viewBinding5 != null) {
                    animatedImage = viewBinding5.animatedImage;
                }
                if (animatedImage != null) {
                    animatedImage.setSelected(false);
                }
                // Rotate forward now and back again after 300 ms
                final Ref.FloatRef fromDegrees = new Ref.FloatRef();
                // Both runnables share these two refs, and each one writes both values before
                // reading them, so the later run cannot pick up angles left by the earlier one.
                final Ref.FloatRef toDegrees = new Ref.FloatRef();
                final PermissionSheetBinding viewBinding6 = ratingDialogFragment.viewBinding;
                if (viewBinding6 != null) {
                    final ImageView animatedImage2 = viewBinding6.animatedImage;
                    if (animatedImage2 != null) {
                        // post queues the forward turn on the view's message queue instead of
                        // running it inside this callback.
                        animatedImage2.post((Runnable)new RotateRunnable(fromDegrees, toDegrees, ratingDialogFragment, 0));
                    }
                }
                final PermissionSheetBinding viewBinding7 = ratingDialogFragment.viewBinding;
                if (viewBinding7 != null) {
                    final ImageView animatedImage3 = viewBinding7.animatedImage;
                    if (animatedImage3 != null) {
                        // The 300 ms delay equals the 300 ms duration that RotateRunnable gives
                        // the forward turn, so the return turn starts as the first one finishes.
                        animatedImage3.postDelayed((Runnable)new RotateRunnable(fromDegrees, toDegrees, ratingDialogFragment, 1), 300L);
                    }
                }
                break;
            }
            case 1: {
                final RatingDialogFragment ratingDialogFragment2 = (RatingDialogFragment)this.target;
                final PermissionSheetBinding viewBinding8 = ratingDialogFragment2.viewBinding;
                if (viewBinding8 != null) {
                    final ImageView animatedImage4 = viewBinding8.animatedImage;
                    if (animatedImage4 != null) {
                        animatedImage4.startAnimation(ratingDialogFragment2.zoomOutAnimation);
                    }
                }
                // The mode-0 callback attached here clears the images and starts both rotations
                // once the zoom-out ends.
                final Animation zoomOutAnimation = ratingDialogFragment2.zoomOutAnimation;
                if (zoomOutAnimation != null) {
                    zoomOutAnimation.setAnimationListener((Animation.AnimationListener)new AnimationCallback(ratingDialogFragment2, 0));
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        switch (this.mode) {
            default: {
                // For modes other than 0 and 1, target is treated as a view, and a null target is
                // skipped instead of dereferenced.
                final View view = (View)this.target;
                if (view == null) {
                    break;
                }
                view.setVisibility(View.VISIBLE);
                break;
            }
            case 0:
            // The fragment-based modes need no work when an animation starts.
            case 1: {
                break;
            }
        }
    }
}
