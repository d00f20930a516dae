package handlers;

import android.os.Handler;
import android.os.Looper;

/** Shrunk name for a Handler on the given looper. */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind) { super(looper); }
}
