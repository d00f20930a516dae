package app.audio;

import util.ResultConsumer;

/** Stand-in for media3's audio event dispatch: the dispatcher's listener gets the item on the dispatcher's handler. */
public final class DispatchRunnable implements Runnable {
    public final com.google.android.gms.internal.measurement.j3_2 dispatcher;
    public final Object item;
    public final int kind;

    public DispatchRunnable(com.google.android.gms.internal.measurement.j3_2 dispatcher, Object item, int kind) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.accept(item);
        }
    }
}
