package common;

import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's lazy value (see ea.g_2). */
public final class LazyViewModel {
    public final ea.g_2 lazy;

    public LazyViewModel(Function0<Object> initializer) { this.lazy = new ea.g_2(initializer); }

    public final Object getValue() { return lazy.getValue(); }
}
