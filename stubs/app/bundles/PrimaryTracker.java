/*
 * Unlike WorkManager's tracker, it only holds its arguments and tracks nothing.
 */
package app.bundles;

import android.content.Context;
import taskexec.TaskExecutor;

/** Stand-in for WorkManager's battery charging constraint tracker. */
public final class PrimaryTracker {
    public final Context context;
    public final TaskExecutor executor;

    public PrimaryTracker(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
