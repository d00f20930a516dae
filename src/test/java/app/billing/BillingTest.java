/*
 * Robolectric tests for BillingManager's premium state. One starts billing through the manifest's
 * androidx.startup provider, checks the static instance it builds, then feeds a purchase update.
 * The other feeds query results to managers built directly. Both read the is_subscribe and
 * purchase_key values in AppPreferences. The helpers build purchases from JSON and an OK result
 * for the manager's callbacks.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.norvanex.billing.initializer.BillingInitializer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    static Purchase purchase(String product, int state) throws JSONException {
        // The token is "token-" plus the product, so a test can tell which purchase was stored. A
        // purchaseState of 0 is treated as purchased, and 4 as pending, as the second test's
        // message shows.
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"token-" + product
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":true}", "signature");
    }

    static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    /** The manifest's startup provider builds the manager, as on a device. */
    static void startBilling() {
        // The authority is the package name plus ".androidx-startup", which identifies the
        // provider declared in the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, "videoeditor.musicvideomaker.cutvideos.slideshowmaker.androidx-startup");
    }

    @Test
    public void theAppStartsUnpaidWithNoStoreAndATestPurchaseMakesItPremium() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Confirms the manifest lists BillingInitializer in the provider's metadata with the value
        // androidx.startup, so startup really builds the manager.
        ProviderInfo startup = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        assertEquals("androidx.startup", startup.metaData.getString(BillingInitializer.class.getName()));
        startBilling();
        BillingManager manager = BillingManager.instance;
        assertNotNull("the startup initializer builds the manager", manager);
        // There are no monthly states before any product query has answered.
        assertNull(manager.monthlyStates.getValue());
        // The e_2.k check reads false here and true after the purchase, in step with the stored
        // flag.
        assertFalse(com.bumptech.glide.e_2.k(RuntimeEnvironment.getApplication()));

        // Goes through onPurchasesUpdated, the path a store callback takes.
        manager.onPurchasesUpdated(ok(), Collections.singletonList(purchase("monthly", 0)));
        // A separate AppPreferences sees the manager's writes, so both read the same stored
        // preferences.
        SharedPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;
        assertTrue(prefs.getBoolean("is_subscribe", false));
        assertEquals("token-monthly", prefs.getString("purchase_key", ""));
        assertTrue(com.bumptech.glide.e_2.k(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void purchaseStateFollowsThePurchasesBothWays() throws Exception {
        // Built directly, without the startup provider.
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = manager.getPrefs().sharedPreferences;
        manager.onQueryPurchasesResponse(ok(), Collections.singletonList(purchase("yearly", 4)));
        assertFalse("a pending purchase is not premium", prefs.getBoolean("is_subscribe", true));
        // A pending purchase writes an empty key rather than leaving it absent, since the default
        // "x" is not returned.
        assertEquals("", prefs.getString("purchase_key", "x"));

        manager.onQueryPurchasesResponse(ok(), Collections.singletonList(purchase("yearly", 0)));
        assertTrue(prefs.getBoolean("is_subscribe", false));

        // A second manager shares the same preferences, so its empty query clears the flag set
        // through the first.
        BillingManager fresh = new BillingManager(RuntimeEnvironment.getApplication());
        fresh.onQueryPurchasesResponse(ok(), Collections.emptyList());
        assertFalse("no purchases clears the premium state", prefs.getBoolean("is_subscribe", true));
    }
}
