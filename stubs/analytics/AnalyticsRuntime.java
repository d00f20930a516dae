package analytics;

/** Stand-in for the measurement SDK's runtime: it holds the logger. */
public final class AnalyticsRuntime {
    public final AnalyticsLogger logger = new AnalyticsLogger();

    public static void checkInitialized(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
