package callbacks;

import kotlin.jvm.functions.Function0;

/** Shrunk name for kotlin's Function0 as the ad callbacks use it: invoke() calls onLoadFailed(). */
public interface ItemClickCallback extends Function0<Object> {
    Object onLoadFailed();

    @Override
    default Object invoke() { return onLoadFailed(); }
}
