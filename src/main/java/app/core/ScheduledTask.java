/*
 * Base for one-shot background jobs: run guards against re-entry, clears TaskExecutor's per-thread
 * flag, calls the subclass's execute, then onDone. TaskExecutor reads delay and sets scheduled
 * when it queues the task.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ScheduledTask implements Runnable {

    public final AtomicBoolean started = new AtomicBoolean();

    /**
     * Milliseconds to wait before running; zero or less means run as soon as a worker is free.
     */
    public long delay;
    public boolean scheduled;

    @Override
    public final void run() {
        // A task runs at most once, even if it is submitted again
        if (started.getAndSet(true)) {
            return;
        }
        // Only IllegalArgumentException is caught here; any other exception leaves run after
        // onDone.
        try {
            // The flag is per-thread and workers are reused, so it is reset before each job.
            TaskExecutor.threadFlag.set(null);
            execute();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            onDone();
        }
    }

    public abstract void execute();

    public final void onDone() {}
}
