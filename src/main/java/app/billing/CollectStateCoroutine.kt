/*
 * Keeps the subscription screen's loading display in step with the view model's billing state by
 * collecting it and passing each value to a LoadingStateUpdater. The class wraps that suspend call
 * as a plain two-argument function, so the activity can hand it to its lifecycle scope as the
 * coroutine body.
 */
package app.billing

import com.norvanex.billing.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun collectStateCoroutine(activity: SubscriptionActivity) {
    // With collectLatest, a newer state cancels an update still running for an older one, and each
    // value gets its own LoadingStateUpdater.
    activity.viewModel.billingState.collectLatest { LoadingStateUpdater(activity, null).invoke(it, null) }
}

/** The block SubscriptionActivity launches on its lifecycle scope. */
class CollectStateCoroutine(private val activity: SubscriptionActivity, completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { collectStateCoroutine(activity) }

    /**
     * The cast relies on a suspend lambda with a receiver being callable as a function of that
     * receiver plus a continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
