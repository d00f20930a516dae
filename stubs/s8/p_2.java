package s8;

/** Shrunk name for a deferred provider: handler a, provider b, which holds the sentinel d until provided. */
public final class p_2 {
    public static final Object d = new Object();
    public m9.a_2 a;
    public Object b = d;
}
