package app.core;

import android.net.Uri;
import android.os.Handler;

/**
 * Process-wide static fields that any code can read or write; nothing here guards concurrent
 * access.
 */
public abstract class SharedState {
    public static int errorCount;
    public static Runnable pendingRunnable;
    public static int pendingCount;
    public static Uri uri;
    public static Handler handler;
    public static Boolean flag = Boolean.FALSE;
    /**
     * Created once when the class loads, with constructor argument 1.
     */
    public static final requests.RequestQueue requestQueue = new requests.RequestQueue(1);
}
