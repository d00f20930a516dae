package ma;

import kotlin.jvm.functions.Function1;

/** Shrunk name for kotlin's Function1, whose invoke the code calls d. */
public interface l_2 extends Function1<Object, Object> {
    Object d(Object value);

    @Override
    default Object invoke(Object value) { return d(value); }
}
