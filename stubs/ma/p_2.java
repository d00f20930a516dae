package ma;

import kotlin.jvm.functions.Function2;

/** Shrunk name for kotlin's Function2, whose invoke the code calls j. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);
}
