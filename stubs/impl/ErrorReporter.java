package impl;

import android.util.Log;

/** Stand-in for the ad SDK's internal error reporter: logs. */
public final class ErrorReporter {
    public static void report(Throwable error) { Log.e("Ads", "internal error", error); }
}
