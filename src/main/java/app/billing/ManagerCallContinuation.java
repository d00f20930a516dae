/*
 * Continuation used by BillingManager.consumePurchase. When resumed, it stores the result, sets
 * the sign bit of label and calls consumePurchase again with a null argument and itself, so the
 * call can continue from its saved label. Only result and label are written in this class.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerCallContinuation extends ContinuationImpl {
    public androidx.emoji2.text.t_2 Z$0;
    public BillingManager L$0;
    public String L$1;
    public kotlin.jvm.internal.Ref.ObjectRef L$2;
    public int I$0;
    public Object result;
    public int label;
    public final BillingManager manager;

    public ManagerCallContinuation(BillingManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return manager.consumePurchase(manager, null, this);
    }
}
