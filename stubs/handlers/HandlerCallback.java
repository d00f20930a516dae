package handlers;

import android.os.Handler;
import android.os.Message;

/** Stand-in for the snackbar manager's handler callback: it takes no message of its own. */
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        // So snackbars never time out here, whereas the snackbar manager's own callback handles
        // its timeout message and returns true.
        return false;
    }
}
