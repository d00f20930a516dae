/*
 * Wraps a Play Billing client. Constructing it starts the connection, and a successful setup
 * queries product details and existing purchases for both "subs" and "inapp". Detail responses set
 * connectionState and route each product into one of four MutableStateFlows. Purchase lists pass
 * through processPurchases, which keeps subscription status and a purchase token in shared
 * preferences. Once a token is stored, processPurchases ignores every later call. New purchases
 * are also handed to consumeAllPurchases on a background scope, which acknowledges subscriptions
 * and consumes the rest.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient as b_2
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails as l_2
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.ArrayList
import java.util.HashSet
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AnalyticsHolder
import logging.AnalyticsLogger
import preferences.AppPreferences
import products.ProductIds
import state.ProductsState

/**
 * Acts as its own listener for all four billing callbacks, so every asynchronous result comes back
 * into this instance.
 */
class BillingManager(applicationContext: Context) :
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {
    val billingClient: b_2
    /**
     * Runs consumption work; the SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Starts at LOADING and changes only when a product-details response has code 0: EMPTY for an
     * empty list, LOADED otherwise.
     */
    val connectionState = MutableStateFlow(ProductsState.LOADING)

    /**
     * Each flow stays null until updateFlows sees its product id; an empty details response leaves
     * earlier values in place.
     */
    val lifetimeFlow = MutableStateFlow<l_2?>(null)
    val yearlyFlow = MutableStateFlow<l_2?>(null)
    val weeklyFlow = MutableStateFlow<l_2?>(null)
    val monthlyFlow = MutableStateFlow<l_2?>(null)

    @JvmField val yearlyStates = yearlyFlow.asStateFlow()
    @JvmField val lifetimeStates = lifetimeFlow.asStateFlow()
    @JvmField val monthlyStates = monthlyFlow.asStateFlow()
    val prefs = AppPreferences(applicationContext)
    /**
     * Invoked only from onPurchasesUpdated, after a non-empty successful update has gone to
     * consumption and processPurchases.
     */
    @JvmField var purchaseCallback: (() -> Any?)? = null
    /**
     * Once true, processPurchases returns at its first line, so later purchase lists do not change
     * the stored preferences.
     */
    private var subscriptionProcessed = false

    companion object {
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        @JvmField
        val purchaseCache = app.permissions.AppUtils()
    }

    /**
     * Both purchase queries and purchase updates feed processPurchases, so an equal list arriving
     * again is skipped.
     */
    var lastPurchases: List<Purchase>? = null

    /**
     * The client must exist before startConnection; the setup result arrives in
     * onBillingSetupFinished, which triggers all queries.
     */
    init {
        billingClient = b_2.newBuilder(applicationContext).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        billingClient.startConnection(this)
    }


    override fun onBillingServiceDisconnected() {
    }

    /**
     * Only code 0 leads on to querying; any other code ends here with nothing requested.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val code = billingResult.responseCode
        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        if (code == 0) {
            handleSuccessfulConnection()
        }
    }

    /**
     * Consumes one purchase through manager's client in up to three attempts, suspending on each
     * result. Returns true for codes 0 and 7, and false when attempts run out or a stop-list code
     * breaks the loop. A null token throws IllegalArgumentException before any request is made.
     */
    suspend fun consumePurchase(manager: BillingManager, purchaseToken: String?): Boolean {
        if (purchaseToken == null) {
          throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        for (attempt in 1 until 4) {
            // The result is awaited before it is read.
            val responseCode = suspendCancellableCoroutine { done ->
                manager.billingClient.consumeAsync(consumeParams, ConsumeResponseListener { result, _ ->
                    done.resume(result.responseCode)
                })
            }
            if (responseCode == 0) {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.info()
                return true
            } else if (responseCode == 7) {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.error()
                return true
            } else if (!listOf(6, -1).contains(responseCode)) {
                // These codes end the retries; any other code moves on to the next attempt at once
                if (listOf(2, 3, 5).contains(responseCode) ||
                    listOf(4, -2, 8, 1).contains(responseCode)
                ) {
                    AnalyticsHolder.logger.tag("BillingManager")
                    AnalyticsLogger.error()
                    break
                }
            } else {
                // Retry with exponential backoff
                val delayTime = (2.0.pow(attempt) * 500).toLong()
                delay(delayTime)
                if (attempt < 3) {
                    AnalyticsHolder.logger.tag("BillingManager")
                    AnalyticsLogger.warn()
                }
            }
        }
        return false
    }


    /** A subscription is acknowledged, not consumed. */
    fun acknowledgePurchase(purchase: Purchase) {
        // Already acknowledged purchases are skipped; the completion lambda is empty, so the
        // caller learns nothing of the outcome.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
    }

    /**
     * Issues four independent async requests. Both detail responses land in
     * onProductDetailsResponse in completion order, so the later one decides connectionState.
     */
    private fun handleSuccessfulConnection() {
        AnalyticsHolder.logger.tag("BillingManager")
        billingClient.isReady
        AnalyticsLogger.debug()
        // Query product details for subscriptions
        queryProductDetails("subs", ProductIds.subscriptionIds)
        // Query product details for in-app products
        queryProductDetails("inapp", ProductIds.inAppIds)

        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()
        // Query purchases for subscriptions
        queryPurchasesByType("subs")
        // Query purchases for in-app products
        queryPurchasesByType("inapp")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode

        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        when (responseCode) {
            0 -> {
                // processPurchases(null) only logs and returns, leaving preferences untouched; the
                // callback is not invoked here.
                if (purchases.isNullOrEmpty()) {
                    processPurchases(null)
                }

                // Consume and process purchases
                 else {
                    // Consumption runs concurrently, so processPurchases and the callback do not
                    // wait for it; the emptiness check above makes !! hold.
                    scope.launch { consumeAllPurchases(purchases!!, this@BillingManager) }
                    processPurchases(purchases)
                    purchaseCallback?.invoke()
                }
            }

            5 -> {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.error()
            }

            7 -> {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.info()
            }

            1 -> {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.info()
            }
        }
    }

    /**
     * Picks the first purchase with a non-empty token that is not PENDING. For example, with
     * [pending, purchased] the second purchase's token is stored and is_subscribe becomes true.
     * With no such purchase, is_subscribe is set to false and purchase_key to an empty string.
     */
    private fun processPurchases(purchases: List<Purchase>?) {
        if (subscriptionProcessed) return
        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        val purchaseList = purchases ?: return
        // Uses List equality, so an equal list from a repeated query returns early without
        // rewriting preferences.
        val isSameList = purchaseList == lastPurchases

        if (!isSameList) {
            lastPurchases = purchaseList
        }

        if (isSameList) {
            AnalyticsHolder.logger.tag("BillingManager")
            AnalyticsLogger.debug()
            return
        } else {
            val purchaseToken = purchaseList.firstOrNull {
                it.purchaseToken.isNotEmpty() && it.purchaseState != Purchase.PurchaseState.PENDING
            }?.purchaseToken
            Log.e("sas", "processPurchases: ${purchaseList.size} purchase(s)")
            if (purchaseToken != null) {
                subscriptionProcessed = true
                prefs.sharedPreferences.edit().putBoolean("is_subscribe", true).apply()
                prefs.sharedPreferences.edit().putString("purchase_key", purchaseToken).apply()
            } else {
                prefs.sharedPreferences.edit().putBoolean("is_subscribe", false).apply()
                prefs.sharedPreferences.edit().putString("purchase_key", "").apply()
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: List<Purchase>,
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            processPurchases(purchasesList)
        } else {
            AnalyticsHolder.logger.tag("BillingManager")
            AnalyticsLogger.error()
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        purchases: List<l_2>,
    ) {
        val responseCode = billingResult.responseCode
        // A non-zero code leaves connectionState as it was, so it stays LOADING if no details
        // response succeeds.
        if (responseCode == 0) {
            if (purchases.isEmpty()) {
                AnalyticsHolder.logger.tag("BillingManager")
                AnalyticsLogger.error()
                connectionState.value = ProductsState.EMPTY
                updateFlows(emptyList())
            } else {
                connectionState.value = ProductsState.LOADED
                updateFlows(purchases)
            }
        } else {
            AnalyticsHolder.logger.tag("BillingManager")
            AnalyticsLogger.error()
        }
    }

    // Product Details Implementation
    private fun queryProductDetails(
        productType: String,
        productList: List<String>,
    ) {

        // Builds one Product per id, all given the same type, and sends them as a single request
        // answered through onProductDetailsResponse.
        val products = productList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this)
    }

    private fun queryPurchasesByType(productType: String) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), this)
    }

    /**
     * Routes each product by type, then by id. Other ids, or a known id under the other type, set
     * no flow but are still logged.
     */
    private fun updateFlows(productDetailsList: List<l_2>) {
        productDetailsList.forEach { product ->
            when (product.productType) {
                "subs" -> {
                    when (product.productId) {
                        "monthly" -> monthlyFlow.value = product
                        "weekly" -> weeklyFlow.value = product
                        "yearly" -> yearlyFlow.value = product
                    }
                }

                "inapp" -> {
                    when (product.productId) {
                        "lifetime" -> lifetimeFlow.value = product
                    }
                }
            }

            // Log product details
            AnalyticsHolder.logger.tag("BillingManager")
            product.toString()
            AnalyticsLogger.debug()

            // Log offer details
            val productOffer = if (product.subscriptionOfferDetails != null) {
                product.subscriptionOfferDetails!!.map { it.offerToken }
            } else {
                product.oneTimePurchaseOfferDetails?.formattedPrice
            }

            AnalyticsHolder.logger.tag("BillingManager")
            productOffer.toString()
            AnalyticsLogger.debug()
        }
    }
}
