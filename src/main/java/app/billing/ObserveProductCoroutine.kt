/*
 * Watches the billing manager's monthly product states and pushes each emitted value to a
 * SubscriptionPriceUpdater that refreshes the price shown in the activity. The monthly states are
 * wrapped in a SubscriptionFlow before collection. The class exposes that suspend function as a
 * two-argument function, so it can be launched as a coroutine body on the activity's lifecycle
 * scope.
 */
package app.billing

import com.norvanex.billing.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun observeProductCoroutine(activity: SubscriptionActivity) {
    // The returned manager is discarded, and the singleton is read on the next line.
    activity.viewModel.getBillingManager()
    val billingManager = BillingManager2.getInstance()

    val eventFlow = SubscriptionFlow(billingManager.monthlyStates, activity, 4)
    // Unlike the state collector, one updater instance is reused for every emitted value.
    val splashUpdater = SubscriptionPriceUpdater(activity, null)

    // Each new product value cancels the previous price update
    eventFlow.collectLatest { splashUpdater.invoke(it, null) }

}

/** The block SubscriptionActivity launches on its lifecycle scope. */
class ObserveProductCoroutine(private val activity: SubscriptionActivity, completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { observeProductCoroutine(activity) }

    /**
     * Same cast as the state collector: the suspend lambda is called with the scope as receiver
     * and the continuation as the extra argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
