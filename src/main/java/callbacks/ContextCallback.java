package callbacks;

import android.app.Activity;

/** A native ad's callback object for the screen that asked for it. */
public final class ContextCallback {
    public final Activity activity;
    public final int kind;

    public ContextCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
