package analytics;

/** The logging facade stand-in under the analytics. name (see logging.AnalyticsLogger). */
public class AnalyticsLogger extends logging.AnalyticsHolder {
}
