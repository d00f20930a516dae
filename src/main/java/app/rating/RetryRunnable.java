/*
 * Polls on its own thread, posting a BackgroundTask with the shared counter to the UI thread every
 * 200 ms until the counter reaches 6.
 */
package app.rating;

import android.app.Activity;

import app.background.BackgroundTask;

import kotlin.jvm.internal.Ref;

public final class RetryRunnable implements Runnable
{
    public final Ref.IntRef counter;
    public final RatingDialogFragment owner;

    public RetryRunnable(final Ref.IntRef counter, final RatingDialogFragment owner) {
        this.counter = counter;
        this.owner = owner;
    }

    @Override
    public final void run() {
        do {
            try {
                Thread.sleep(200L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // Starting from 0, as DelayedAction passes it, the loop runs six times, about 1.2 s;
            // an interrupt is only printed and does not end the loop.
            ++this.counter.element;
            final Activity activity = this.owner.l();
            if (activity != null) {
                activity.runOnUiThread((Runnable)new BackgroundTask(this.counter, 8, this.owner));
            }
        } while (this.counter.element < 6);
    }
}
