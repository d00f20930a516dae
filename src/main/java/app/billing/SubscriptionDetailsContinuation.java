/*
 * Resumption object for SubscriptionPriceMapper.emit. It stores the result, sets the sign bit of
 * label and re-enters emit with a null value and itself, so emit can continue from its saved
 * label.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionPriceMapper owner;

    public SubscriptionDetailsContinuation(SubscriptionPriceMapper owner, Continuation completion) {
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
