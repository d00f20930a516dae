package app.bundles;

import android.content.Context;
import taskexec.TaskExecutor;

/** Stand-in for WorkManager's battery not low constraint tracker. */
public final class SecondaryTracker {
    public final Context context;
    public final TaskExecutor executor;

    public SecondaryTracker(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
