package app.billing

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is collected; the caller's scope decides when collection stops.
 */
suspend fun observeProductCoroutine(activity: SubscriptionActivity) {
    activity.viewModel.getBillingManager()
    val billingManager = BillingManager2.getInstance()

    val eventFlow = SubscriptionFlow(billingManager.monthlyState, activity)
    val splashUpdater = SubscriptionPriceUpdater(activity)

    // Each new product value cancels the previous price update
    eventFlow.collectLatest(splashUpdater)

}
