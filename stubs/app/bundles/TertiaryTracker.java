/*
 * Unlike WorkManager's tracker, it only holds its arguments and tracks nothing.
 */
package app.bundles;

import android.content.Context;
import taskexec.TaskExecutor;

/** Stand-in for WorkManager's network state constraint tracker. */
public final class TertiaryTracker {
    public final Context context;
    public final TaskExecutor executor;

    public TertiaryTracker(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
