package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the measurement service: b() runs a task on its own thread. */
public class f1_2 {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }
}
