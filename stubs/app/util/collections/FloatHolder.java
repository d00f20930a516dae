package app.util.collections;

/** Shrunk name for kotlin's Ref.FloatRef: a mutable float a lambda shares (x). */
public final class FloatHolder {
    public float x;
}
