/*
 * Flow that wraps a source flow and, on collection, passes every source value through a
 * SubscriptionPriceMapper before it reaches the downstream collector. kind sets the mapper's mode
 * and how scope is read: for 1, 2 and 3 scope must be a BillingManager2, and for any other value
 * it must be a SubscriptionActivity, or collect throws ClassCastException. collect returns
 * COROUTINE_SUSPENDED unchanged while the source is suspended, and Unit once collection completes.
 */
package app.billing;

import com.norvanex.billing.SubscriptionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionFlow implements Flow {
    public final int kind;
    public final Flow flow;
    public final Object scope;

    public SubscriptionFlow(Flow flow, Object scope, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.scope = scope;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // kind selects the mapping the wrapping collector applies
        switch (this.kind){
            case 1:{
                Object result = this.flow.collect(new SubscriptionPriceMapper(collector, (BillingManager2) this.scope, 1), continuation);
                if (result == suspended) {
                    return result;
                }

                return unit;
            }
            case 2:{
                Flow source = this.flow;
                BillingManager2 manager = (BillingManager2) this.scope;
                Object result = source.collect(new SubscriptionPriceMapper(collector, manager, 2), continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;

            }
            case 3:{
                Object result = this.flow.collect(new SubscriptionPriceMapper(collector, (BillingManager2) this.scope, 3), continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;

            }
            default:{
                // Any kind outside 1 to 3 reaches the mapper as 4, whatever its actual value.
                Object result = this.flow.collect(new SubscriptionPriceMapper(collector, (SubscriptionActivity) this.scope, 4), continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;

            }
        }

    }
}
