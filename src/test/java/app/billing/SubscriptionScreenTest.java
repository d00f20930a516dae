/*
 * Robolectric tests of SubscriptionInternalActivity, with billing started as on a device but no
 * store connection. They check that a subscribe click launches nothing until a purchase update
 * arrives, that back depends on the isFirst extra, and how BillingManager2 builds a price label
 * from ProductDetails made by TestProducts.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.TestProducts;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SubscriptionInternalActivity;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {

    static SubscriptionInternalActivity open(boolean first) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionInternalActivity.class).putExtra("isFirst", first);
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(SubscriptionInternalActivity.class, intent).setup().get();
    }

    @Test
    public void subscribingWithoutAStoreLaunchesNothingAndAFedPurchaseClosesTheScreen() throws Exception {
        BillingTest.startBilling();
        SubscriptionInternalActivity screen = open(false);
        screen.findViewById(R.id.subsyearly).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without a store, the click starts no purchase screen and the subscription screen stays
        // open.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(com.bumptech.glide.e_2.k(screen));

        // Feeds the purchase straight to the static manager, as a store callback would.
        BillingManager.instance.onPurchasesUpdated(BillingTest.ok(), Collections.singletonList(BillingTest.purchase("monthly", 0)));
        // Real sleeps let work on other threads post results to the main looper. The 100-round
        // limit, about a second of sleep, keeps a failing run from hanging.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(com.bumptech.glide.e_2.k(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backIsIgnoredOnAFirstStartOnly() {
        BillingTest.startBilling();
        SubscriptionInternalActivity first = open(true);
        // On a first start back is ignored, but the cancel button still closes the screen.
        first.onBackPressed();
        assertFalse(first.isFinishing());
        first.findViewById(R.id.subsTwoCancelButton).performClick();
        assertTrue(first.isFinishing());

        SubscriptionInternalActivity later = open(false);
        later.onBackPressed();
        assertTrue(later.isFinishing());
    }

    @Test
    public void thePriceLabelNamesAFreeTrialBeforeThePrice() throws Exception {
        BillingTest.startBilling();
        BillingManager2 manager = new BillingManager2(RuntimeEnvironment.getApplication());
        // Amounts are in millionths of the currency unit, so 4990000 is 4.99; P1M and P1W are ISO
        // 8601 periods of one month and one week.
        String plain = BillingManager2.formatPriceLabel(manager, TestProducts.subscription("monthly", TestProducts.phase(4990000, "$4.99", "P1M")));
        String trial = BillingManager2.formatPriceLabel(manager, TestProducts.subscription("monthly",
                TestProducts.phase(0, "Free", "P1W"), TestProducts.phase(4990000, "$4.99", "P1M")));
        assertTrue(plain, plain.contains("$4.99") && !plain.contains("free"));
        // The trial label is a free-period prefix, ending in " free, then ", followed by the exact
        // plain label.
        assertTrue(trial, trial.contains(" free, then ") && trial.endsWith(plain));
        // A null product gives an empty label.
        assertEquals("", BillingManager2.formatPriceLabel(manager, null));
    }
}
