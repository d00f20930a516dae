/*
 * Runs one of several deferred steps against a RatingDialogFragment, chosen by caseId. Case 0 and
 * the default case refresh the layout through AppUtils.updateLayout, passing false and true
 * respectively. Case 1 calls owner.X(false, false), case 2 starts the counter thread, and case 3
 * starts the stored rotation.
 */
package app.rating;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PermissionSheetBinding;

import app.permissions.AppUtils;

import kotlin.jvm.internal.Ref;

public final class DelayedAction implements Runnable
{
    public final int caseId;
    public final RatingDialogFragment owner;

    public DelayedAction(final RatingDialogFragment owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int caseId = this.caseId;
        // Passed to updateLayout as the layout whenever viewBinding is null.
        final ConstraintLayout layout = null;
        final RatingDialogFragment owner = this.owner;
        switch (caseId) {
            case 0: {
                // The layout update is skipped entirely when owner.l() returns null.
                final FragmentActivity activity = owner.l();
                if (activity != null) {
                    final PermissionSheetBinding viewBinding = owner.viewBinding;
                    AppUtils.updateLayout(activity, viewBinding != null ? viewBinding.rootLayout : layout, false);
                }
                return;
            }
            case 1: {
                owner.X(false, false);
                return;
            }
            case 2: {
                // A fresh counter starts at zero, so each run of case 2 gets its own RetryRunnable
                // loop on a new thread.
                final Ref.IntRef counter = new Ref.IntRef();
                new Thread(new RetryRunnable(counter, owner)).start();
                return;
            }
            case 3: {
                // Does nothing until RotateRunnable's return branch has stored rotateAnimation;
                // that branch posts case 3 right after storing it.
                final RotateAnimation animation = owner.rotateAnimation;
                if (animation != null) {
                    final PermissionSheetBinding viewBinding = owner.viewBinding;
                    if (viewBinding != null) {
                        final ImageView animatedImage = viewBinding.animatedImage;
                        if (animatedImage != null) {
                            animatedImage.startAnimation(animation);
                        }
                    }
                }
                return;
            }
            // Reached with caseId 4 from RotateRunnable, and by any value outside 0 to 3.
            default: {
                final FragmentActivity activity = owner.l();
                if (activity != null) {
                    final PermissionSheetBinding viewBinding = owner.viewBinding;
                    AppUtils.updateLayout(activity, viewBinding != null ? viewBinding.rootLayout : layout, true);
                }
                return;
            }
        }
    }
}
