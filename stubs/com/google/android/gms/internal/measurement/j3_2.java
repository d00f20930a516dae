package com.google.android.gms.internal.measurement;

/** Stand-in (under a measurement shrunk name) for media3's audio event dispatcher: y its handler, and its listener. */
public final class j3_2 {
    public final Object y;
    public final util.ResultConsumer listener;

    public j3_2(android.os.Handler handler, util.ResultConsumer listener) {
        this.y = handler;
        this.listener = listener;
    }
}
