package analytics;

/** Holder of the logging facade stand-in under the analytics. name. */
public class AnalyticsHolder extends AnalyticsLogger {
    public static final AnalyticsLogger logger = new AnalyticsLogger();
    public static final AnalyticsLogger instance = logger;
}
