/*
 * Resumption holder for SubscriptionPriceMapper.emit. It records the result, sets the sign bit of
 * label and calls emit again with a null value and itself, so emit continues from the saved label.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionPriceMapper owner;

    public ProductDetailsContinuation(SubscriptionPriceMapper owner, Continuation completion) {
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
