package feedback;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics event logger: writes the event to android.util.Log. */
public final class FeedbackUtils {
    public static void sendFeedbackEmail(Context context, String eventName) { Log.d("Analytics", eventName); }
}
