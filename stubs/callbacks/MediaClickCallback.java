package callbacks;

import kotlin.jvm.functions.Function1;

/** Shrunk name for kotlin's Function1. */
public interface MediaClickCallback extends Function1<Object, Object> {
}
