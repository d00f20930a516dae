/*
 * Lets a RatingDialogFragment react to the back key by calling owner.X(false, false) on release.
 */
package app.rating;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener
{
    public final RatingDialogFragment owner;

    public BackKeyListener(final RatingDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        // Back key released
        if (n == 4 && keyEvent.getAction() == 1) {
            this.owner.X(false, false);
            // Returning true consumes the release; the key-down and every other key go unhandled.
            return true;
        }
        return false;
    }
}
