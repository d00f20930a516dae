package logging;

import android.util.Log;
import java.util.Arrays;

/**
 * Stand-in for the logging facade (Timber-like) that the app logs through, under all the names it
 * uses (logging., analytics., fb., app.analytics.): every call writes to android.util.Log.
 */
public class AnalyticsLogger {
    public static final AnalyticsHolder instance = new AnalyticsHolder();
    public String tag = "App";

    public static void log(Object... args) { Log.d("App", Arrays.toString(args)); }
    public static void logEvent(Object... args) { log(args); }
    public static void debug(Object... args) { log(args); }
    public static void info(Object... args) { Log.i("App", Arrays.toString(args)); }
    public static void warn(Object... args) { Log.w("App", Arrays.toString(args)); }
    public static void error(Object... args) { Log.e("App", Arrays.toString(args)); }

    public final AnalyticsLogger tag(String tag) { this.tag = tag; return this; }
    public final void logClientNotReady() { Log.w(tag, "billing client not ready"); }
    public final void logBillingResult(String message) { Log.w(tag, String.valueOf(message)); }
    public final void logMissingProduct() { Log.w(tag, "product not found"); }
}
