package functions;

import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's Function0. */
public interface ItemClickCallback extends Function0<Object> {
}
