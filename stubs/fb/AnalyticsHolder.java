package fb;

import android.util.Log;

/** The logging facade stand-in under the fb name (see logging.AnalyticsLogger): writes to android.util.Log. */
public final class AnalyticsHolder {
    public static final AnalyticsHolder logger = new AnalyticsHolder();

    public final void log() { Log.d("App", "event"); }
}
