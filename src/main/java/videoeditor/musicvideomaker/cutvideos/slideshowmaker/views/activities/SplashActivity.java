/*
 * Shows the splash and welcome screen, then routes either to the start screen or to language
 * selection. onCreate binds the required views or throws, resets cached data on the application
 * object, and starts a background preferences check. It also wires the privacy, terms and start
 * clicks, and may begin loading the language screen's native ad. The lifecycle methods keep
 * isResumed and the countdown timer in step: the timer starts in onResume and is cancelled in
 * onPause, onStop and onDestroy. navigateNext opens StartActivity only while the activity is
 * resumed and not finishing, because the timer and the start button can both call it late.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import config.ConfigClient;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import adhelpers.LanguageSelectAdHelper;

import adstate.AdState;
import adstate.LoadingState;

import bindings.PermissionSheetBinding;

import callbacks.ContextCallback;

import com.google.android.gms.internal.play_billing.r0_2;

import contracts.ResultContract;

import dispatch.DispatcherProvider;


import extra.blue.line.adsmanager.ADUnitPlacements;

import java.util.LinkedHashMap;

import language.LanguageAdHolder;
import language.LanguageStore;


import listeners.ResultListener;

import nativeads.NativeAdHelper;

import remote.ConfigFetcher;

import scheduler.TaskDispatcher;

import app.ui.ActionRunnable;
import splash.LangAdCallbacks;
import app.ui.SplashClickListener;
import app.ui.SplashCountdownTimer;
import app.ui.SplashPrefsCheckCoroutine;
import app.ui.SplashTask;

import app.core.SharedState;

import tasks.ScopedTask;

import app.permissions.AppUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;

import viewfinder.ViewFinder;

public final class SplashActivity extends BaseLanguageActivity {

    public PermissionSheetBinding binding;

    /**
     * True only between onResume and the next onPause or onStop. navigateNext reads it so it never
     * opens StartActivity from a screen that is in the background.
     */
    public boolean isResumed;

    /**
     * Set once in onCreate from AppUtils. It gates the native-ad preload for the language screen.
     */
    public boolean isLanguageFeatureEnabled;

    public LanguageSelectAdHelper languageSelectAdHelper;

    public boolean isNavigating;

    /**
     * Its start and cancel calls are driven only by the lifecycle methods below. Cancelling it on
     * pause, stop and destroy stops it from firing after the screen has left the foreground.
     */
    public final SplashCountdownTimer startTimer = new SplashCountdownTimer(this);
    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ResultContract(), new ScopedTask(this, 5));

    /**
     * When true, the next onResume does not start the timer. onResume then clears it, so it
     * suppresses exactly one start.
     */
    public boolean skipNextResume;
    public static final int INITIAL_FLAG = 0;
    /**
     * Maps a view id to the View found for it. Only non-null lookups are stored, so an id that is
     * not found is searched again on every call.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        AllLevelApp app = null;
        AllLevelApp startApp;
        // The application context may not be an AllLevelApp. In that case startApp stays null and
        // the splash signal is skipped.
        if (applicationContext instanceof AllLevelApp) {
            startApp = (AllLevelApp) applicationContext;
        } else {
            startApp = null;
        }
        if (startApp != null) {
            // Posts a null value, so observers of splashSignal learn only that the splash has been
            // created.
            startApp.splashSignal.post(null);
        }
        Uri sharedUri = SharedState.uri;
        Window window = getWindow();
        AppUtils.setStatusBarColor(this, window, R.color.primryGreenDark);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the id of the view currently being looked up. After a break, the code below the
        // block uses it to name the view that was missing.
        int missingId;
        // Binds the splash layout; a missing required view leaves the block and ends in the exception below
        missingView:
        {
            missingId = R.id.about_privacy_txt;
            TextView aboutPrivacyTxt = (TextView) ViewFinder.findChildViewById(view, R.id.about_privacy_txt);
            if (aboutPrivacyTxt == null) {
                break missingView;
            }
            missingId = R.id.privacy_policy_layout;
            LinearLayout privacyPolicyLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.privacy_policy_layout);
            if (privacyPolicyLayout == null) {
                break missingView;
            }
            missingId = R.id.splash_icon;
            ImageView splashIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.splash_icon);
            if (splashIcon == null) {
                break missingView;
            }
            missingId = R.id.splash_progress_bar;
            ProgressBar splashProgressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.splash_progress_bar);
            if (splashProgressBar == null) {
                break missingView;
            }
            missingId = R.id.splash_start_main_btn;
            TextView splashStartMainBtn = (TextView) ViewFinder.findChildViewById(view, R.id.splash_start_main_btn);
            if (splashStartMainBtn == null) {
                break missingView;
            }
            missingId = R.id.splashTitleTxt;
            TextView splashTitleTxt = (TextView) ViewFinder.findChildViewById(view, R.id.splashTitleTxt);
            if (splashTitleTxt == null) {
                break missingView;
            }
            missingId = R.id.splash_views;
            ConstraintLayout splashViews = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.splash_views);
            if (splashViews == null) {
                break missingView;
            }
            missingId = R.id.term_service_txt;
            TextView termServiceTxt = (TextView) ViewFinder.findChildViewById(view, R.id.term_service_txt);
            if (termServiceTxt == null) {
                break missingView;
            }
            missingId = R.id.terms_service_layout;
            LinearLayout termsServiceLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.terms_service_layout);
            if (termsServiceLayout == null) {
                break missingView;
            }
            missingId = R.id.welcome_title_txt;
            TextView welcomeTitleTxt = (TextView) ViewFinder.findChildViewById(view, R.id.welcome_title_txt);
            if (welcomeTitleTxt == null) {
                break missingView;
            }
            missingId = R.id.welocome_views;
            ConstraintLayout welocomeViews = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.welocome_views);
            if (welocomeViews == null) {
                break missingView;
            }
            // Reached only when all eleven child views were found. The root is cast to
            // ConstraintLayout, so a layout whose root has another type fails here with
            // ClassCastException.
            this.binding = new PermissionSheetBinding((ConstraintLayout) view, aboutPrivacyTxt, privacyPolicyLayout,
                    splashIcon, splashProgressBar, splashStartMainBtn, splashTitleTxt, splashViews, termServiceTxt,
                    termsServiceLayout, welcomeTitleTxt, welocomeViews, 2);
            Log.e("mlangTst", "A=".concat(LanguageStore.get(this).getLanguageCode()));
            PermissionSheetBinding contentBinding = this.binding;
            setContentView(contentBinding != null ? contentBinding.getRoot() : null);
            // The remote-config fetch is best effort. Any Throwable from getInstance or fetch is
            // caught and wrapped into a failure value that is then dropped, so onCreate continues
            // either way.
            try {
                ConfigFetcher fetcher = ConfigClient.getInstance();
                if (fetcher != null) {
                    fetcher.fetch().addListener(new ResultListener(29));
                }
            } catch (Throwable e) {
                try {
                    ResultKt.createFailure(e);
                } catch (Throwable ignored) {
                }
            }
            PermissionSheetBinding insetsBinding = this.binding;
            if (insetsBinding != null) {
                ConstraintLayout root = insetsBinding.getRoot();
                if (root != null) {
                    Uri insetsUri = SharedState.uri;
                    AppUtils.applyInsetsListener(this, root);
                }
            }
            languageSelectAdHelper = new LanguageSelectAdHelper(this);
            Application application = getApplication();
            AllLevelApp stateApp;
            if (application instanceof AllLevelApp) {
                stateApp = (AllLevelApp) application;
            } else {
                stateApp = null;
            }
            // Clears cachedState, and below it cachedData, on the application object each time the
            // splash is created. Data from an earlier session is therefore not reused.
            if (stateApp != null) {
                stateApp.cachedState = null;
            }
            Application dataApplication = getApplication();
            AllLevelApp dataApp;
            if (dataApplication instanceof AllLevelApp) {
                dataApp = (AllLevelApp) dataApplication;
            } else {
                dataApp = null;
            }
            if (dataApp != null) {
                dataApp.cachedData = null;
            }
            Application checkedApplication = getApplication();
            if (checkedApplication instanceof AllLevelApp) {
                AllLevelApp ignoredApp = (AllLevelApp) checkedApplication;
            }
            Uri prefsUri = SharedState.uri;
            isLanguageFeatureEnabled = AppUtils.isLanguageFeatureEnabled(this);
            TaskDispatcher dispatcher = DispatcherProvider.current;
            // Starts SplashPrefsCheckCoroutine on Dispatchers.getIO(). onCreate does not
            // wait for it.
            BuildersKt.launch(r0_2.a(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashPrefsCheckCoroutine(this, null));
            // 8 underlines the link texts
            ((TextView) findCachedView(R.id.about_privacy_txt))
                    .setPaintFlags(((TextView) findCachedView(R.id.about_privacy_txt)).getPaintFlags() | 8);
            ((TextView) findCachedView(R.id.term_service_txt))
                    .setPaintFlags(((TextView) findCachedView(R.id.term_service_txt)).getPaintFlags() | 8);
            ((TextView) findCachedView(R.id.about_privacy_txt)).setOnClickListener(new SplashClickListener(this, 0));
            ((TextView) findCachedView(R.id.term_service_txt)).setOnClickListener(new SplashClickListener(this, 1));
            ((TextView) findCachedView(R.id.splash_start_main_btn)).setOnClickListener(new SplashClickListener(this, 2));
            Application laterApplication = getApplication();
            if (laterApplication instanceof AllLevelApp) {
                AllLevelApp ignoredApp = (AllLevelApp) laterApplication;
            }
            // Preload the language screen's native ad when the language has not been chosen yet
            if (isLanguageFeatureEnabled && !LanguageStore.get(this).prefs.getBoolean("languageDone", false)) {
                Context adContext = getApplicationContext();
                AllLevelApp adApp;
                if (adContext instanceof AllLevelApp) {
                    adApp = (AllLevelApp) adContext;
                } else {
                    adApp = null;
                }
                LanguageAdHolder adHolder;
                AdState adState;
                // The ad state counts as missing when the app, its holder, or the holder's current
                // state value is null. Only then is a new load requested, so an existing state
                // prevents a duplicate request.
                if (adApp != null && (adHolder = adApp.langAdHolder) != null) {
                    adState = (AdState) adHolder.state.getValue();
                } else {
                    adState = null;
                }
                if (adState == null) {
                    Context statusContext = getApplicationContext();
                    if (statusContext instanceof AllLevelApp) {
                        app = (AllLevelApp) statusContext;
                    }
                    if (app != null) {
                        LoadingState loading = LoadingState.INSTANCE;
                        // LoadingState is posted before the load call. Observers of langAdStatus
                        // therefore see "loading" from the moment the request is made.
                        app.langAdStatus.post(loading);
                    }
                    NativeAdHelper.loadNativeAd(this, null, R.layout.native_ad_lang,
                            ADUnitPlacements.MM_LANG_NATIVE_AD, "show_lang_native_ad", new ContextCallback(this, 6),
                            new ActionRunnable(this, 1), LangAdCallbacks.DEFAULT, "langNativeAd", 64);
                }
            }
            // The normal exit. Without this return, the successful path would fall through into
            // the missing-view exception.
            return;
        }
        // Converts the numeric id into its resource name, so the exception message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled again after super.onDestroy, so no tick can reach this destroyed activity.
        this.startTimer.cancel();
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause, so any navigation attempt made during the pause already
        // sees the activity as not resumed.
        this.isResumed = false;
        this.startTimer.cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        this.isResumed = true;
        Uri sharedUri = SharedState.uri;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The timer starts only when both values are false. With SP_SPLASH_START false and
        // skipNextResume false, the timer starts. With SP_SPLASH_START true, it never starts on
        // resume, and skipNextResume is still reset.
        if (!defaultSharedPreferences.getBoolean("SP_SPLASH_START", false) && !this.skipNextResume) {
            startTimer.start();
        }
        this.skipNextResume = false;
        Log.e("MLifeCycleData", "A" + isResumed);
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.isResumed = false;
        this.startTimer.cancel();
    }

    /**
     * Routes by the stored "languageDone" preference. When it is true and the screen is paused or
     * finishing, the method returns without navigating and leaves the splash in place.
     */
    public final void navigateNext() {
        if (LanguageStore.get(this).prefs.getBoolean("languageDone", false)) {
            if (this.isResumed && !isFinishing()) {
                startActivity(new Intent(this, StartActivity.class));
                finish();
                return;
            }
            return;
        }
        Uri sharedUri = SharedState.uri;
        // The language screen is told this is a first start, because this branch is reached only
        // when no language has been confirmed yet.
        Boolean boolIsFirstStart = Boolean.TRUE;
        String lastSelectedLang = LanguageStore.get(this).getLanguageCode();
        // Falls back to "English" when no language name has been stored.
        String lastSelectedLangName = LanguageStore.get(this).prefs.getString("languageSelectedName", "English");
        r0_2.e(lastSelectedLangName);
        Intent intent = new Intent(this, LanguageSelectActivity.class);
        intent.putExtra("lastSelectedLang", lastSelectedLang);
        intent.putExtra("lastSelectedLangName", lastSelectedLangName);
        intent.putExtra("isFirstStart", boolIsFirstStart);
        startActivity(intent);
        // The splash finishes in both branches, so pressing back from the next screen does not
        // return to it.
        finish();
    }

    /**
     * Looks up the cache first and falls back to findViewById. Returns null when the id is not in
     * the current content view.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer numValueOf = Integer.valueOf(id);
        View view = (View) linkedHashMap.get(numValueOf);
        if (view == null) {
            View viewFindViewById = findViewById(id);
            if (viewFindViewById == null) {
                return null;
            }
            linkedHashMap.put(numValueOf, viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    /**
     * Does nothing when the binding or its container layout is null. Otherwise it posts SplashTask
     * on that view with a 100 ms delay.
     */
    public final void scheduleNavigation() {
        ConstraintLayout splashView;
        PermissionSheetBinding permissionSheetBinding = this.binding;
        if (permissionSheetBinding == null || (splashView = (ConstraintLayout) permissionSheetBinding.containerLayout) == null) {
            return;
        }
        splashView.postDelayed(new SplashTask(this, 0), 100L);
    }
}
