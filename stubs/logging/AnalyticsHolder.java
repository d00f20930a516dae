package logging;

/** Holder of the logging facade stand-in (see AnalyticsLogger). */
public class AnalyticsHolder extends AnalyticsLogger {
    public static final AnalyticsHolder logger = new AnalyticsHolder();
}
