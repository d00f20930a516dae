package ea;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's synchronized lazy value. */
public final class g_2 implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public g_2(Function0<Object> initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
