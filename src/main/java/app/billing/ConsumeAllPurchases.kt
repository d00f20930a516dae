package app.billing

import com.android.billingclient.api.Purchase

suspend fun consumeAllPurchases(purchases: List<Purchase>, manager: BillingManager) {
    for (purchase in purchases) {
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            manager.consumePurchase(manager, purchase.purchaseToken)
        }
    }
}
