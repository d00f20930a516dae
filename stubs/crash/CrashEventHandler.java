package crash;

import app.permissions.ListenerRegistration;
import observer.ChangeListener;
import sdk.AnalyticsCore;

/** Stand-in for the analytics connector's crash and "clx" listener: it listens to the core for its registration. */
public final class CrashEventHandler {
    public final ListenerRegistration registration;

    public CrashEventHandler(AnalyticsCore core, ListenerRegistration registration) {
        this.registration = registration;
        core.addListener(new ChangeListener(this, 1));
    }
}
