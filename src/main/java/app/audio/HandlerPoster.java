/*
 * Runnable that reads the eventDispatcher of the AudioRenderer held by a ListenerHolder and posts
 * a DispatchRunnable carrying the item to the Handler stored in that dispatcher. Type 0 posts kind
 * 0, and every other type posts kind 1. Nothing is posted when the Handler is null.
 */
package app.audio;

import android.os.Handler;

import com.google.android.gms.internal.measurement.j3_2;

import listeners.ListenerHolder;

public final class HandlerPoster implements Runnable {
    public final ListenerHolder holder;
    public final ExportFlag item;
    public final int type;

    public HandlerPoster(ListenerHolder holder, ExportFlag item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {

        // Each type posts the DispatchRunnable of its own kind.
        switch (type) {
            case 0:
                // holder.owner must be an AudioRenderer, or this cast throws ClassCastException.
                j3_2 task1 = ((AudioRenderer) holder.owner).eventDispatcher;
                Handler handler1 = (Handler) task1.y;
                if (handler1 != null) {
                    handler1.post(new DispatchRunnable(task1, item, 0));
                }
                return;

            default:
                j3_2 task = ((AudioRenderer) holder.owner).eventDispatcher;
                Handler handler = (Handler) task.y;
                if (handler != null) {
                    handler.post(new DispatchRunnable(task, item, 1));
                }
                return;
        }
    }
}
