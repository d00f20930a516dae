package app.bundles;

import android.content.Context;
import taskexec.TaskExecutor;

/** Stand-in for WorkManager's storage not low constraint tracker. */
public final class QuaternaryTracker {
    public final Context context;
    public final TaskExecutor executor;

    public QuaternaryTracker(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
