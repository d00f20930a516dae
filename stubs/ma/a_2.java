package ma;

import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's Function0, whose invoke() the code calls b(). */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() { return b(); }
}
