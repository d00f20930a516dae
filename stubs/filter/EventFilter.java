package filter;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the analytics connector's event checks: no origin is blocked, an event needs a name and an origin. */
public final class EventFilter {
    public static final Set<String> blockedOrigins = Collections.emptySet();

    public static boolean checkParams(String name, Bundle params) {
        return name != null && !name.isEmpty();
    }

    public static boolean checkEvent(String origin, String name, Bundle params) {
        return origin != null && !origin.isEmpty();
    }
}
