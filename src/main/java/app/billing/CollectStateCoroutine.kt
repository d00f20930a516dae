package app.billing

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new billing state cancels a still-running update for the previous one.
 */
suspend fun collectStateCoroutine(activity: SubscriptionActivity) {
    activity.viewModel.billingState.collectLatest(LoadingStateUpdater(activity))
}
