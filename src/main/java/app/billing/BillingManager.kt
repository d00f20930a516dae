package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.v_2
import com.android.billingclient.api.w_2
import com.google.android.gms.internal.measurement.j3_2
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
import billinglog.BillingLogEvents
import logging.AnalyticsHolder
import logging.AnalyticsLogger
import preferences.AppPreferences
import products.ProductIds
import query.ProductQueryBuilder
import state.ProductsState

class BillingManager(applicationContext: Context) :
    com.android.billingclient.api.o_2,
    com.android.billingclient.api.c_2,
    com.android.billingclient.api.m_2,
    com.android.billingclient.api.n_2 {
    private val billingClient: b_2
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val connectionState = MutableStateFlow(ProductsState.LOADING)

    val lifetimeFlow = MutableStateFlow<l_2?>(null)
    val yearlyFlow = MutableStateFlow<l_2?>(null)
    val weeklyFlow = MutableStateFlow<l_2?>(null)
    val monthlyFlow = MutableStateFlow<l_2?>(null)

    val yearlyStates = yearlyFlow.asStateFlow()
    val lifetimeStates = lifetimeFlow.asStateFlow()
    val monthlyStates = monthlyFlow.asStateFlow()
    val prefs = AppPreferences(applicationContext)
    var purchaseCallback: (() -> Unit)? = null
    private var subscriptionProcessed = false

    companion object {
        @Volatile
        private var instance: BillingManager? = null
    }

    var lastPurchases: List<Purchase>? = null

    init {
        billingClient = b_2(applicationContext, this)
        // Connect to the billing service
        run connect@{
            if (billingClient.a()) {
                com.google.android.gms.internal.play_billing.o_2.d(
                    "BillingClient",
                    "Service connection is valid. No need to re-initialize.",
                )
                billingClient.f.X(BillingLogEvents.success(6))
                b(w_2.i)
            } else if (billingClient.a == 1) {
                com.google.android.gms.internal.play_billing.o_2.e(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service.",
                )
                val eventLogger: j3_2 = billingClient.f
                val result = w_2.d
                eventLogger.W(BillingLogEvents.failure(37, 6, result))
                b(result)
            } else if (billingClient.a == 3) {
                com.google.android.gms.internal.play_billing.o_2.e(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.",
                )
                val eventLogger: j3_2 = billingClient.f
                val result = w_2.j
                eventLogger.W(BillingLogEvents.failure(38, 6, result))
                b(result)
            } else {
                billingClient.a = 1
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.")
                billingClient.h = v_2(billingClient, this)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services: List<ResolveInfo>? =
                    billingClient.e.packageManager.queryIntentServices(intent, 0)
                var reason = 1
                if (services != null && services.isNotEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val explicitIntent = Intent(intent)
                            explicitIntent.component = component
                            explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            if (billingClient.e.bindService(explicitIntent, billingClient.h, 1)) {
                                com.google.android.gms.internal.play_billing.o_2.d(
                                    "BillingClient",
                                    "Service was bonded successfully.",
                                )
                                return@connect
                            }
                            com.google.android.gms.internal.play_billing.o_2.e(
                                "BillingClient",
                                "Connection to Billing service is blocked.",
                            )
                            reason = 39
                        } else {
                            com.google.android.gms.internal.play_billing.o_2.e(
                                "BillingClient",
                                "The device doesn't have valid Play Store.",
                            )
                            reason = 40
                        }
                    }
                } else {
                    reason = 41
                }
                billingClient.a = 0
                com.google.android.gms.internal.play_billing.o_2.d(
                    "BillingClient",
                    "Billing service unavailable on device.",
                )
                val eventLogger: j3_2 = billingClient.f
                val result = w_2.c
                eventLogger.W(BillingLogEvents.failure(reason, 6, result))
                b(result)
            }
        }
    }


    override fun b(billingResult: BillingResult) {
        val code = billingResult.responseCode
        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        if (code == 0) {
            handleSuccessfulConnection()
        }
    }

    suspend fun consumePurchase(manager: BillingManager, purchaseToken: String?): Boolean {
        if (purchaseToken == null) {
          throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeParams = androidx.emoji2.text.t_2()
        consumeParams.a = purchaseToken
        for (attempt in 1 until 4) {
            var responseCode = 500
            var lastResult: BillingResult? = null
            val client = manager.billingClient
            val onConsumed = ConsumeResponseListener { result, _ ->
                responseCode = result.responseCode
                lastResult = result
            }
            if (!client.a()) {
                val eventLogger: j3_2 = client.f
                val result = w_2.j
                eventLogger.W(BillingLogEvents.failure(2, 3, result))
                onConsumed.onConsumeResponse(result, purchaseToken)
            } else if (TextUtils.isEmpty(consumeParams.a)) {
                com.google.android.gms.internal.play_billing.o_2
                    .e(
                        "BillingClient",
                        "Please provide a valid purchase token.",
                    )
                val eventLogger: j3_2 = client.f
                val result = w_2.g
                eventLogger.W(BillingLogEvents.failure(26, 3, result))
                onConsumed.onConsumeResponse(result, purchaseToken)
            } else if (!client.l) {
                val eventLogger: j3_2 = client.f
                val result = w_2.b
                eventLogger.W(BillingLogEvents.failure(27, 3, result))
                onConsumed.onConsumeResponse(result, purchaseToken)
            } else if (client.f(com.android.billingclient.api.t_2(1, client, consumeParams, onConsumed), 30000L,
                    android.support.v4.media.g_2(client, onConsumed, 14), client.b()) == null
            ) {
                val result = client.d()
                client.f.W(BillingLogEvents.failure(25, 3, result))
                onConsumed.onConsumeResponse(result, purchaseToken)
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


    private fun handleSuccessfulConnection() {
        AnalyticsHolder.logger.tag("BillingManager")
        billingClient.a()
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

    override fun d(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode

        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        when (responseCode) {
            0 -> {
                if (purchases.isNullOrEmpty()) {
                    processPurchases(null)
                }

                // Consume and process purchases
                 else {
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

    private fun processPurchases(purchases: List<Purchase>?) {
        if (subscriptionProcessed) return
        AnalyticsHolder.logger.tag("BillingManager")
        AnalyticsLogger.debug()

        val purchaseList = purchases ?: return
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
                it.purchaseToken.isNotEmpty() && it.c.optInt("purchaseState", 1) != 4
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

    override fun e(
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

    override fun c(
        billingResult: BillingResult,
        purchases: ArrayList<l_2>,
    ) {
        val responseCode = billingResult.responseCode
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

        val params =
            ProductQueryBuilder(null)
        val products =
            ArrayList<q_2>()
        for (product in productList) {
            val productQueryBuilder = p_2()
            productQueryBuilder.a = product
            productQueryBuilder.b = productType
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productQueryBuilder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productQueryBuilder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            products.add(
                q_2(productQueryBuilder),
            )
        }
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (queryProduct in products) {
            if ("play_pass_subs" != queryProduct.b) {
                productTypes.add(queryProduct.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        params.productList = com.google.android.gms.internal.play_billing.e_2.m(products)
        val queryProductDetailsParams = r_2(params)

        val client = billingClient
        if (!client.a()) {
            val eventLogger: j3_2 = client.f
            val result = w_2.j
            eventLogger.W(BillingLogEvents.failure(2, 7, result))
            c(result, ArrayList())
            return
        }

        if (!client.p) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.")
            val eventLogger: j3_2 = client.f
            val result = w_2.o
            eventLogger.W(BillingLogEvents.failure(20, 7, result))
            c(result, ArrayList())
            return
        }

        val future = client.f(com.android.billingclient.api.t_2(3, client, queryProductDetailsParams, this), 30000L,
            android.support.v4.media.g_2(client, this, 17), client.b())
        if (future == null) {
            val result = client.d()
            client.f.W(BillingLogEvents.failure(25, 7, result))
            c(result, ArrayList())
        }
    }

    // Purchase Query Implementation
    private fun queryPurchasesByType(productType: String) {

        val client = billingClient
        if (!client.a()) {
            val eventLogger: j3_2 = client.f
            val result = w_2.j
            eventLogger.W(BillingLogEvents.failure(2, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.I)
            return
        }

        if (TextUtils.isEmpty(productType)) {
            com.google.android.gms.internal.play_billing.o_2.e(
                "BillingClient",
                "Please provide a valid product type.",
            )
            val eventLogger: j3_2 = client.f
            val result = w_2.e
            eventLogger.W(BillingLogEvents.failure(50, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.I)
            return
        }

        val future = client.f(com.android.billingclient.api.t_2(2, client, productType, this), 30000L,
            android.support.v4.media.g_2(client, this, 16), client.b())
        if (future == null) {
            val result = client.d()
            client.f.W(BillingLogEvents.failure(25, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.I)
        }
    }

    private fun updateFlows(productDetailsList: List<l_2>) {
        productDetailsList.forEach { product ->
            when (product.d) {
                "subs" -> {
                    when (product.c) {
                        "monthly" -> monthlyFlow.value = product
                        "weekly" -> weeklyFlow.value = product
                        "yearly" -> yearlyFlow.value = product
                    }
                }

                "inapp" -> {
                    when (product.c) {
                        "lifetime" -> lifetimeFlow.value = product
                    }
                }
            }

            // Log product details
            AnalyticsHolder.logger.tag("BillingManager")
            product.toString()
            AnalyticsLogger.debug()

            // Log offer details
            val productOffer = if (product.h != null) {
                product.h!!.map { it.b }
            } else {
                product.a()?.b
            }

            AnalyticsHolder.logger.tag("BillingManager")
            productOffer.toString()
            AnalyticsLogger.debug()
        }
    }
}
