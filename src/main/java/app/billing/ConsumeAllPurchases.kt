/*
 * Settles each non-pending purchase in order, awaiting each one: purchases holding any
 * subscription id are acknowledged, and all others are consumed.
 */
package app.billing

import com.android.billingclient.api.Purchase

suspend fun consumeAllPurchases(purchases: List<Purchase>, manager: BillingManager) {
    for (purchase in purchases) {
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            if (purchase.products.any { it in products.ProductIds.subscriptionIds }) {
                manager.acknowledgePurchase(purchase)
            } else {
                manager.consumePurchase(manager, purchase.purchaseToken)
            }
        }
    }
}
