package tasks;

import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

/** Shrunk name for play-services' Task, handing on to it. */
public class Task {
    public final com.google.android.gms.tasks.Task task;

    public Task(com.google.android.gms.tasks.Task task) { this.task = task; }

    public final Task continueWith(Executor executor, Object continuation) {
        return new TaskImpl(task.continueWith(executor, (Continuation) continuation));
    }
}
