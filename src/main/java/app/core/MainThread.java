/*
 * Static main-thread Handler for posting work from any thread.
 */
package app.core;

import android.os.Looper;

import android.os.Handler;

import java.util.HashMap;

public abstract class MainThread {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap cache = new HashMap();

    public static void postToMain(Runnable runnable) {
        // A zero delay queues the runnable for a later turn of the main loop, even when the caller
        // is already on the main thread.
        mainHandler.postDelayed(runnable, 0L);
    }
}
