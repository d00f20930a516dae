package functions;

import kotlin.jvm.functions.Function2;

/** Shrunk name for kotlin's Function2. */
public interface SelectionAction extends Function2<Object, Object, Object> {
}
