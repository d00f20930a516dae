package app.util.collections;

/** Shrunk name for kotlin's Ref.IntRef: a mutable int a lambda shares (x). */
public final class IntHolder {
    public int x;
}
