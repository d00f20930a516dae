package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import adcore.AdInventory;
import extra.blue.line.adsmanager.ADUnitPlacements;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import language.LanguageStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.AdLoadingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noFill() {
        AdInventory.fills = false;
    }

    @Test
    public void splashShowsTheFilledAdThenMovesOn() throws Exception {
        AdInventory.fills = true;
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        LanguageStore.get(app).prefs.edit().putBoolean("languageDone", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.idleUntil(activity::isFinishing);

        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertFalse(form.isShowing());
        assertNotNull(app.interAd);
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialLoadingFlagIsSetAndCleared() {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        AtomicInteger told = new AtomicInteger();
        app.loadInterAd(() -> told.incrementAndGet(), ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        assertFalse(app.interAdLoading);
        assertNull(app.interAd);
        assertEquals(1, told.get());

        AdInventory.fills = true;
        app.loadInterAd(() -> told.incrementAndGet(), ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        assertFalse(app.interAdLoading);
        assertNotNull(app.interAd);
    }

    @Test
    public void adLoadingScreenShowsTheHeldAdAndFinishes() {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        AdInventory.fills = true;
        app.loadInterAd(() -> null, ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        AtomicInteger closed = new AtomicInteger();
        app.adListener = () -> closed.incrementAndGet();
        Intent intent = new Intent(app, AdLoadingActivity.class).putExtra("IS_SHOW_ADDS", 1);
        AdLoadingActivity activity = Robolectric.buildActivity(AdLoadingActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(app.interAd);
        assertEquals(1, closed.get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adLoadingScreenWithoutAnAdJustFinishes() {
        ActivityController<AdLoadingActivity> controller = Robolectric.buildActivity(AdLoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.get().isFinishing());
    }
}
