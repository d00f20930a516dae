/*
 * Maps each ProductDetails emitted upstream to a display value and passes it to the wrapped
 * collector. The label picks the mapping and also the type that source must have: 0 to 2 format
 * through BillingManager2, 3 yields a price string, and anything else yields a Triple built with a
 * SubscriptionActivity.
 */
package app.billing

import app.analytics.AnalyticsHolder
import app.util.CollectionUtils
import com.norvanex.billing.SubscriptionActivity
import com.norvanex.billing.model.SubscriptionProduct
import ea.h_2 as Triple
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R

class SubscriptionPriceMapper(
    val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val source: Any,
    val label: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A source of the wrong type for the label makes the cast throw ClassCastException.
        when (this.label) {
            0 -> collector.emit(BillingManager2.formatPriceLabel(source as BillingManager2, value as com.android.billingclient.api.ProductDetails?))
            1 -> collector.emit(BillingManager2.formatPriceLabel(source as BillingManager2, value as com.android.billingclient.api.ProductDetails?))
            2 -> collector.emit(BillingManager2.formatPriceLabel(source as BillingManager2, value as com.android.billingclient.api.ProductDetails?))
            3 -> {
                val productDetails = value as com.android.billingclient.api.ProductDetails?
                val product = productDetails?.let { CollectionUtils.findProduct(it) }
                // Uses the matched product's formatted price; without a match it falls back to the
                // one-time offer price, and a null value emits the string "null".
                val formattedPrice = if (productDetails != null && product != null) {
                    productDetails.oneTimePurchaseOfferDetails
                    productDetails.toString()
                    AnalyticsHolder.logger.log()
                    product.formattedPrice
                } else {
                    productDetails?.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                }
                collector.emit(formattedPrice)
            }
            else -> {
                val up = source as SubscriptionActivity
                // Named arguments fill the Triple; a null value or no matching product emits the
                // fallback built from string resources.
                val details2 = (value as com.android.billingclient.api.ProductDetails?)?.let {
                    CollectionUtils.findProduct(it)?.let { p: SubscriptionProduct ->
                        Triple(
                            second = p.durationWithPrice(up),
                            first = p.freeTrialPeriod(up),
                            third = p.isFreeTrialAvailable()
                        )
                    }
                } ?: Triple(
                    "4-" + up.getString(R.string.days),
                    "\$19/" + up.getString(R.string.year),
                    true
                )
                collector.emit(details2)
            }
        }
    }
}
