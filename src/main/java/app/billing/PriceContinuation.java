/*
 * Continuation for SubscriptionPriceMapper.emit. On resume it saves the result, sets the sign bit
 * of label and re-enters emit with a null value and itself, so emit continues from its saved
 * state.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public final SubscriptionPriceMapper owner;

    public Object result;

    public int label;


    public PriceContinuation(SubscriptionPriceMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
