/*
 * Application class that runs app-wide setup at process start and holds state and flags that
 * screens share for ad handling. onCreate first seeds the language preferences from the device
 * locale while the "languageDone" flag is false. It then starts a remote config fetch, reads
 * "show_rating_dialog" and builds the AppOpenManager from the app-open ad unit string. Each stage
 * sits in its own try, so a failure is printed or discarded and start-up goes on. loadInterAd
 * starts an interstitial load and raises interAdLoading, and InterAdFailureCallback lowers it
 * again when that load fails.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel;

import kotlin.ResultKt;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.w0_2;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.play_billing.r0_2;

import adconfig.AppOpenConfig;

import adextras.AdExtrasBuilder;

import adhandlers.TaggedProductCardsView;

import adrequest.AdRequestBuilder;

import callbacks.ItemClickCallback;

import config.ConfigClient;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.AppOpenManager;
import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import java.util.Locale;

import listeners.FetchResultListener;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import app.core.LanguagePrefs;
import app.core.PreferencesBase;

import language.LanguageAdHolder;
import language.LanguageStore;
import state.MutableState;
import state.ReadOnlyState;

import app.billing.ViewModelFactorySupplier;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class AllLevelApp extends Application {
    public static final int INITIAL_VALUE = 0;

    /**
     * stateFlow is built over this same holder, so it can be handed to readers while writers keep
     * pendingState.
     */
    public final MutableState pendingState = LanguageStore.createState(null);
    public final ReadOnlyState stateFlow = new ReadOnlyState(this.pendingState);
    public final MutableState adState = LanguageStore.createState(null);
    public final MutableState splashSignal = LanguageStore.createState(null);
    public final MutableState langAdStatus = LanguageStore.createState(null);
    public LanguageAdHolder langAdHolder;
    public Object cachedState;
    public Object cachedData;

    public InterAdPair interAd;
    public ItemClickCallback adListener;
    public AppOpenManager appOpenManager;
    public InterAdPair pendingInterAd;
    public boolean isAdReady = false;
    public boolean isAppOpenAdShowing = false;
    /**
     * Set by loadInterAd for every ad name except the splash one, and cleared by
     * InterAdFailureCallback when a load fails.
     */
    public boolean interAdLoading = false;
    public boolean isInterAdShowing = false;
    public boolean exportAdShown = false;


    /**
     * The name match is exact and case-sensitive: "SplashInterStitial" leaves interAdLoading
     * untouched, while "splashInterstitial" counts as an ordinary ad and sets it. The three
     * callbacks built below go to the shared interstitial loader together with the placement, unit
     * and name.
     */
    public final void loadInterAd(ItemClickCallback callback, ADUnitPlacements ad_id, String adUnit, String adName) {
        r0_2.i(ad_id, "ad_id");
        boolean isSplashAd = r0_2.c(adName, "SplashInterStitial");
        if (!isSplashAd) {
            this.interAdLoading = true;
        }
        TaggedProductCardsView taggedProductCardsView = new TaggedProductCardsView(3, adName, this, callback);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, 1, adName);
        InterAdFailureCallback interAdFailureCallback = new InterAdFailureCallback(this, adName, callback);
        InterAdsManagerKt.loadInterstitialAd(this, ad_id, false, taggedProductCardsView, viewModelFactorySupplier, interAdFailureCallback, adUnit, adName);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Runs on each start while "languageDone" stays false, since nothing here sets that flag.
        // Any throw is swallowed, so a preference problem cannot stop the app from starting.
        try {
            PreferencesBase prefs = LanguageStore.getPrefs(this);
            if (!prefs.preferences.getBoolean("languageDone", false)) {
                // On a device set to English, language is "en" and displayName is "English". The
                // code goes to setLanguage, and the readable name goes to "languageSelectedName",
                // written asynchronously by apply.
                String language = Locale.getDefault().getLanguage();
                String displayName = Locale.getDefault().getDisplayLanguage();
                LanguagePrefs languagePrefs = LanguageStore.getPrefs(this);
                r0_2.h(language, "languageCode");
                languagePrefs.setLanguage(language);
                PreferencesBase namePrefs = LanguageStore.getPrefs(this);
                r0_2.h(displayName, "displayLanguage");
                namePrefs.preferences.edit().putString("languageSelectedName", displayName).apply();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }

        AnalyticsHolder.logger.getClass();
        AnalyticsLogger.log(new Object[0]);
        Log.e("", "Config param updated: first");
        // A throw after the inner fetch block lands in the outer catch and leaves appOpenManager
        // null. That includes a null instance reaching the getValue call.
        try {
            try {
                ConfigClient config = ConfigClient.getInstance();
                if (config != null) {
                    config.fetch().addListener(new FetchResultListener(27));
                }
            } catch (Throwable fetchError) {
                ResultKt.createFailure(fetchError);
            }
            e_2.D("show_rating_dialog");
            AnalyticsHolder.logger.getClass();
            AnalyticsLogger.log(new Object[0]);
            ConfigClient.getInstance().getValue("show_rating_dialog");
            AnalyticsLogger.log();
            AppOpenConfig adConfig = AppOpenConfig.INSTANCE;
            String adUnitId = getString(R.string.app_open_am);
            r0_2.h(adUnitId, "getString(R.string.app_open_am)");
            this.appOpenManager = new AppOpenManager(this, adConfig, adUnitId, new AdRequestBuilder(new AdExtrasBuilder(4)), new w0_2(this, 7));
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
}
