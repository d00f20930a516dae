package app.util.collections;

/** Shrunk name for kotlin.jvm.internal.Lambda. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) { super(arity); }
}
