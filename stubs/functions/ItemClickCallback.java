package functions;

import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's Function0; implementers give its body as invoke or as invokeAsAny. */
public interface ItemClickCallback extends Function0<Object> {
    default Object invokeAsAny() { return invoke(); }

    @Override
    default Object invoke() { return invokeAsAny(); }
}
