package extra.blue.line.adsmanager;

/**
 * Stand-in for the ads manager's minimum interval between interstitials: isDelaySpent(false)
 * starts the interval; isDelaySpent(true) tells whether it has passed.
 */
public final class InterDelayTimer {
    public static final InterDelayTimer INSTANCE = new InterDelayTimer();
    public static final long INTERVAL_MS = 20000L;
    public long startedAt = -INTERVAL_MS;

    public final boolean isDelaySpent(Boolean check) {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean spent = startedAt < 0 || now - startedAt >= INTERVAL_MS;
        if (!check) {
            startedAt = now;
        }
        return spent;
    }
}
