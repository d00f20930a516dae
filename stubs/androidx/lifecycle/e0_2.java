package androidx.lifecycle;

/** Shrunk name for LiveData's Observer, whose onChanged the code calls f. */
public interface e0_2 extends Observer<Object> {
    void f(Object value);

    @Override
    default void onChanged(Object value) { f(value); }
}
