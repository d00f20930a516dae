package analytics;

/** The logging facade stand-in under the analytics. name (see logging.AnalyticsLogger). */
public class AnalyticsLogger extends logging.AnalyticsHolder {
    public final ErrorLog error = new ErrorLog();

    /** The measurement SDK's error channel: android.util.Log. */
    public static final class ErrorLog {
        public final void log(String message) { android.util.Log.e("Analytics", message); }

        public final void logValue(Object value, String message) { android.util.Log.e("Analytics", message + ": " + value); }
    }
}
