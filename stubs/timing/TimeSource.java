package timing;

/** Wall-clock milliseconds. */
public final class TimeSource {
    public static long now() { return System.currentTimeMillis(); }
}
