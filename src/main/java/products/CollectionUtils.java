/*
 * toProduct forwards unchanged to app.util.CollectionUtils.findProduct, so both names map
 * ProductDetails the same way.
 */
package products;

import com.android.billingclient.api.ProductDetails;
import com.norvanex.billing.model.SubscriptionProduct;

/** The product mapping under the name BillingManager2 uses (see app.util.CollectionUtils). */
public final class CollectionUtils {
    public static SubscriptionProduct toProduct(ProductDetails details) { return app.util.CollectionUtils.findProduct(details); }
}
