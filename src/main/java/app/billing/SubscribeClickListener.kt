/*
 * Handles clicks on the subscription screen, where the action code set at construction picks the
 * behaviour. Action 0 goes back through the activity. Any other code starts a purchase of the
 * monthly product, but only when the active network is validated and product details have loaded.
 * The purchase request is built from the product's first subscription offer and launched on the
 * billing manager's client, and the outcome is sent to analytics.
 */
package app.billing

import analytics.AnalyticsHolder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.norvanex.billing.SubscriptionActivity

/**
 * One instance serves one button: action 0 means back, and every other value means subscribe.
 */
class SubscribeClickListener(
    private val activity: SubscriptionActivity,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackRequested(false)
            else -> {
                Log.e("mSubScribeTest", "Test")
                try {
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                    // With no active network, the capabilities are null and the click does
                    // nothing.
                    if (capabilities == null) {
                        return
                    }
                    // The network must be validated as reaching the internet. A connected but
                    // unvalidated network also ends the click silently.
                    if (!capabilities.hasCapability((NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // The index never changes from 1, so the monthly branch below always runs.
                var subscriptionIndex = 1
                var productDetails: ProductDetails? = null

                Log.e("mSubScribeTest", "Test=A")
                Log.e("mSubScribeTest", "A${subscriptionIndex}")

                if (subscriptionIndex == 1) {
                    //monthly
                    activity.viewModel.getBillingManager()
                    // This is the current monthly product value. It stays null until details are
                    // loaded, which the check below handles.
                    productDetails = BillingManager2.getInstance().monthlyStates.value
                }
                Log.e("mSubScribeTest", "product=$productDetails")

                activity.viewModel.getBillingManager()
                val billingManager = BillingManager2.getInstance()
                // A missing product is reported to analytics instead of opening an empty purchase
                // screen.
                if (productDetails == null) {
                    AnalyticsHolder.logger.logMissingProduct()
                    return
                }

                // Only the single monthly product is in the purchase request.
                val productDetailsParamsList =  listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)

                        .setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")

                        .build()
                )


                val params =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()

                // A client that is not ready is only logged, and the launch below is still
                // attempted.
                if (!billingManager.billingClient.isReady) {
                    AnalyticsHolder.logger.tag("BillingManager").logClientNotReady()
                }

                // The response code of the returned result is not checked; only its debug message
                // goes to analytics.
                val billingResult = billingManager.billingClient.launchBillingFlow(activity, params)
                AnalyticsHolder.logger.tag("BillingManager").logBillingResult(billingResult.debugMessage)

            }


        }


    }


}
