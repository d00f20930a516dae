package callbacks;

import kotlin.jvm.functions.Function1;

/** Shrunk name for kotlin's Function1 (invoke, also called onMediaClick). */
public interface MediaClickCallback extends Function1<Object, Object> {
    default Object onMediaClick(Object item) { return invoke(item); }
}
