package b0;

/** Shrunk name for ResourcesCompat's per-thread value cache, which the code reads and leaves alone. */
public final class q_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
