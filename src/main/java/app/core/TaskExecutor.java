/*
 * Shared thread pool that runs ScheduledTask jobs immediately or after their delay. scheduleTask
 * marks the task and chooses between a delayed schedule and a plain submit.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {

    public static final ScheduledExecutorService executor;
    public static final ArrayList taskList;
    public static final ThreadLocal threadFlag;

    static {
        // Pool size is twice the processor count, e.g. 8 threads on 4 cores.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(
                Runtime.getRuntime().availableProcessors() * 2 // worker count
        );
        taskList = new ArrayList<>();
        threadFlag = new ThreadLocal<>();
        executor = exec;
    }

    public static synchronized void scheduleTask(ScheduledTask task) {
        // getClass throws NullPointerException for a null task before any state changes.
        task.getClass();
        task.scheduled = true;

        long delay = task.delay;
        ExecutorService exec = executor;
        // A delay of exactly 0 takes the immediate path.
        if (delay > 0L) {
            if (exec instanceof ScheduledExecutorService) {
                ((ScheduledExecutorService) exec).schedule(task, delay, TimeUnit.MILLISECONDS);
            } else {
                throw new IllegalArgumentException("The executor set does not support scheduling");
            }
        } else {
            if (exec instanceof ExecutorService) {
                // submit wraps the task in a Future that is dropped, so an exception that escapes
                // run is kept in that Future and is never reported.
                exec.submit(task);
            } else {
                exec.execute(task);
            }
        }

        task.getClass();
        task.getClass();
    }
}
