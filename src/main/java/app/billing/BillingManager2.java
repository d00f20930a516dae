/*
 * Wraps the shared BillingManager singleton for an application context. It exposes a loading flag
 * as a read-only StateFlow, installs a new purchase callback on the singleton, and turns product
 * details into a localized price label using the context captured here. The constructor calls
 * getInstance before anything else, so BillingManager.instance must already be set, or
 * construction throws IllegalStateException.
 */
package app.billing;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.w0_2;

import com.android.billingclient.api.ProductDetails;
import com.norvanex.billing.model.SubscriptionProduct;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;
import app.permissions.AppUtils;
import products.CollectionUtils;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class BillingManager2 {
    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;

    public BillingManager2(Application context) {

        this.context = context;
        getInstance();
        // loadingState starts false, and loadingFlow is a read-only view of it, so observers can
        // watch the flag but cannot set it.
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        getInstance();
        kotlinx.coroutines.flow.StateFlow monthlyProduct = getInstance().monthlyStates;
        kotlinx.coroutines.flow.StateFlow yearlyProduct = getInstance().yearlyStates;
        kotlinx.coroutines.flow.StateFlow lifetimeProduct = getInstance().lifetimeStates;
        AnalyticsLogger logger = AnalyticsHolder.logger;
        AnalyticsLogger.log(new Object[0]);

        // Overwrites whatever purchaseCallback the singleton held with an object built from this
        // wrapper, so the most recently constructed wrapper is the one registered.
        getInstance().purchaseCallback = new w0_2(this, 2);


    }
    /**
     * Returns the existing singleton and never creates one; a null instance means initialization
     * has not run, and callers get an exception instead of null.
     */
    public static BillingManager getInstance() {
        AppUtils cache = BillingManager.purchaseCache;
        BillingManager instance = BillingManager.instance;
        if (instance == null) {
            throw new IllegalStateException("BillingManager is not initialized");
        }
        return instance;
    }
    /**
     * Returns an empty string when productDetails is null or cannot be converted to a
     * SubscriptionProduct. Otherwise a free trial selects the free-trial string, filled with the
     * trial text and the price-with-duration text, and no trial selects the original-price string,
     * filled with the price-with-duration text alone.
     */
    public static final String formatPriceLabel(final BillingManager2 manager, ProductDetails productDetails) {
        String priceString = "";
        if (productDetails != null) {
            SubscriptionProduct subscription = CollectionUtils.toProduct(productDetails);
            if (subscription != null) {
                Context context = manager.context;
                String priceWithDuration = subscription.durationWithPrice(context);
                String freeTrialText = subscription.freeTrialPeriod(context);
                AnalyticsLogger logger = AnalyticsHolder.logger;
                subscription.toString();
                AnalyticsLogger.log(new Object[0]);

                if (subscription.isFreeTrialAvailable()) {
                   priceString = context.getString(R.string.billing_free_trial_with_original_price, freeTrialText, priceWithDuration);
                } else {
                    priceString = context.getString(R.string.billing_original_price, priceWithDuration);
                }
            }
        }
        return priceString;
    }
}
