package ea;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's synchronized lazy: x the initializer, y the value (i_2.a until made). */
public final class k_2 implements Lazy<Object> {
    public Function0 x;
    /**
     * Starts null rather than at i_2.a, unlike kotlin's lazy, so getValue gives null and never
     * runs x unless a caller sets y to i_2.a first.
     */
    public Object y;

    @Override
    public synchronized Object getValue() {
        if (y == i_2.a) {
            y = x.invoke();
            x = null;
        }
        return y;
    }

    @Override
    public boolean isInitialized() { return y != i_2.a; }
}
