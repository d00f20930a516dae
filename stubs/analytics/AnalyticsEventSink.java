package analytics;

import android.os.Bundle;

import app.permissions.ListenerRegistration;

/** Shrunk name for the analytics connector: events logged to it, listeners made per origin. */
public interface AnalyticsEventSink {
    void logEvent(String origin, String name, Bundle params);

    ListenerRegistration createListener(ListenerRegistration listener, String origin);
}
