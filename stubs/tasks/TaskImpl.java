package tasks;

import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

/** Shrunk name for play-services' Task implementation. */
public final class TaskImpl extends Task {
    public TaskImpl(com.google.android.gms.tasks.Task task) { super(task); }

    public final Task continueWithTask(Executor executor, Object continuation) {
        return new TaskImpl(task.continueWithTask(executor, (Continuation) continuation));
    }
}
