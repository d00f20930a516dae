/*
 * Robolectric tests of the ad flow on AllLevelApp, with the static AdInventory.fills deciding
 * whether a request fills. They cover the splash handing off to StartActivity, interstitial
 * loading state, the ad-loading screen, app-open ads on returning to the foreground, and native
 * and banner slots with and without fill.
 */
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
import preferences.AppPreferences;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.AdLoadingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noFill() {
        // The flag is static and outlives a test, so each test is reset to no fill, or later tests
        // would inherit fill.
        AdInventory.fills = false;
    }

    @Test
    public void splashShowsTheFilledAdThenMovesOn() throws Exception {
        AdInventory.fills = true;
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        // commit, not apply, writes the flag before the splash starts.
        LanguageStore.get(app).prefs.edit().putBoolean("languageDone", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.idleUntil(activity::isFinishing);

        // The splash created a dialog, but it is no longer showing once the splash has finished.
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertFalse(form.isShowing());
        // The filled ad is kept on the application, where later screens can read it.
        assertNotNull(app.interAd);
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialLoadingFlagIsSetAndCleared() {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        AtomicInteger told = new AtomicInteger();
        // Without fill the callback runs exactly once, loading is cleared and no ad is held.
        app.loadInterAd(() -> told.incrementAndGet(), ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        assertFalse(app.interAdLoading);
        assertNull(app.interAd);
        assertEquals(1, told.get());

        AdInventory.fills = true;
        // With fill, the export placement's ad is held in pendingInterAd, while interAd stays
        // empty.
        app.loadInterAd(() -> told.incrementAndGet(), ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        assertFalse(app.interAdLoading);
        assertNull(app.interAd);
        assertNotNull("the export's ad waits where the export screen reads it", app.pendingInterAd);
    }

    @Test
    public void adLoadingScreenShowsTheHeldAdAndFinishes() {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        AdInventory.fills = true;
        app.loadInterAd(() -> null, ADUnitPlacements.INTER_EXPORT_AD, "show_export_inter_ad", "ExportInterStitial");
        AtomicInteger closed = new AtomicInteger();
        // Counts how often the close listener is told.
        app.adListener = () -> closed.incrementAndGet();
        Intent intent = new Intent(app, AdLoadingActivity.class).putExtra("IS_SHOW_ADDS", 2);
        AdLoadingActivity activity = Robolectric.buildActivity(AdLoadingActivity.class, intent).setup().get();
        // Back is ignored while the held ad is on screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // After two seconds of looper time the held ad is used up, the close listener is told
        // once, and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(app.pendingInterAd);
        assertEquals(1, closed.get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adLoadingScreenWithoutAnAdJustFinishes() {
        // With no extras and no held ad, the screen finishes by itself.
        ActivityController<AdLoadingActivity> controller = Robolectric.buildActivity(AdLoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.get().isFinishing());
    }

    /** The app leaves the foreground and comes back to it with a fresh screen. */
    static void returnToTheApp() {
        // Pausing and stopping the only screen sends the app to the background; starting a new
        // screen brings it back, and idling runs the callbacks this posts.
        ActivityController<android.app.Activity> screen = Robolectric.buildActivity(android.app.Activity.class).setup();
        screen.pause().stop();
        Robolectric.buildActivity(android.app.Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsOnReturningToTheAppUnlessPremiumOrPastTheLimit() {
        AllLevelApp app = (AllLevelApp) RuntimeEnvironment.getApplication();
        extra.blue.line.adsmanager.AppOpenManager manager = app.appOpenManager;
        AdInventory.fills = true;
        manager.loadAd();
        returnToTheApp();
        assertEquals("the first return only arms the manager, the second shows", 1, manager.adShowCount);
        // After the ad is shown and dismissed, another one is loaded in its place.
        assertTrue("a dismissed ad is replaced", manager.isAdAvailable());

        // At the limit, a return shows nothing more.
        manager.adShowCount = manager.maxAdShows;
        returnToTheApp();
        assertEquals(manager.maxAdShows, manager.adShowCount);

        // The count is reset so that any show would show up as 1.
        manager.adShowCount = 0;
        // The same is_subscribe preference that billing writes turns app-open ads off.
        new AppPreferences(app).sharedPreferences.edit().putBoolean("is_subscribe", true).commit();
        returnToTheApp();
        assertEquals("no app-open ad for a premium user", 0, manager.adShowCount);
    }

    @Test
    public void nativeSlotAndBannerHideWhenNothingFills() {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectActivity.class).putExtra("isFirstStart", true);
        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class, first).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With nothing filled, the native slot is hidden after two seconds.
        assertEquals(android.view.View.GONE, language.findViewById(R.id.nativeAdLanguage).getVisibility());

        SelectItemActivity picker = Robolectric.buildActivity(SelectItemActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The banner container comes from the binding as a plain field, so it is cast to View.
        assertEquals(android.view.View.GONE, ((android.view.View) picker.binding.bannerContainer).getVisibility());
    }

    @Test
    public void nativeSlotsShowAPlaceholderWhenATestFills() throws Exception {
        // With fill, each native slot is visible and holds a single child view.
        AdInventory.fills = true;
        Intent first = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectActivity.class).putExtra("isFirstStart", true);
        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class, first).setup().get();
        android.widget.FrameLayout slot = language.findViewById(R.id.nativeAdLanguage);
        assertEquals(android.view.View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        // Helpers from the editing and export tests write a video file and open the export screen
        // on it.
        OnExportActivity export = OnExportActivityTest.export(MainEditingActivityTest.writeVideo(), "editedFile7.mp4");
        assertEquals(android.view.View.VISIBLE, export.binding.contentFrame.getVisibility());
        assertEquals(1, export.binding.contentFrame.getChildCount());
    }
}
