/*
 * Turns Play billing product details into a SubscriptionProduct, preferring a one-time offer and
 * otherwise reading the first subscription offer's pricing phases.
 */
package app.util

import com.android.billingclient.api.ProductDetails
import com.norvanex.billing.model.SubscriptionProduct

/** Maps Play product details to the product the subscription screen shows. */
object CollectionUtils {
    @JvmStatic
    fun findProduct(details: ProductDetails): SubscriptionProduct? {
        details.oneTimePurchaseOfferDetails?.let {
            return SubscriptionProduct(details.productId, it.formattedPrice, null, null)
        }
        // With no subscription offer, or an empty phase list, there is no product.
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: return null
        // The last phase is taken as the paid one; e.g. phases [0 micros P3D, $4.99 P1M] give
        // price $4.99, period P1M and trial P3D.
        val paid = phases.lastOrNull() ?: return null
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
        return SubscriptionProduct(details.productId, paid.formattedPrice, paid.billingPeriod, trial?.billingPeriod)
    }
}
