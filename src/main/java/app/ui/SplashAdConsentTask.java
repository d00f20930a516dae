/*
 * Drives two splash steps for a SplashActivity, chosen by the action code given at construction.
 * With action 0 it looks for an ad already loaded by the activity's languageSelectAdHelper;
 * without one it schedules navigation. With one, it stops the start timer and presents the object
 * as a ConsentForm in a full-screen translucent dialog, falling back to
 * SplashFallbackCallback.moveOn when the form cannot be shown. Any other action asks the
 * application to load an ad unless its state flow already holds AdStateReady. invoke is the entry
 * point and always returns Unit.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import ads.AdHelper;
import ads.AdLoadedResult;
import adstate.AdLoadRequest;
import adstate.AdState;
import adstate.AdStateReady;
import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Lambda;
import consent.ConsentForm;
import consent.ConsentFormLifecycle;
import consent.FormError;
import consent.UmpUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import state.StateHolder;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

public final class SplashAdConsentTask extends Lambda<Object> implements Function0<Object> {

    /**
     * 0 selects the ad-show path; every other value selects the ad-load request.
     */
    public final int action;

    public final SplashActivity activity;

    public SplashAdConsentTask(SplashActivity splashActivity, int i) {
        super(0);
        this.action = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, so the real dispatch on action happens inside
        // showOpenAdOrNext.
        switch (this.action) {
            case 0:
                showOpenAdOrNext();
                return Unit.INSTANCE;
            default:
                showOpenAdOrNext();
                return Unit.INSTANCE;
        }
    }

    public final void showOpenAdOrNext() {
        SplashActivity splashActivity = this.activity;
        switch (this.action) {
            case 0: {
                AnalyticsLogger logger = AnalyticsHolder.instance;
                Object[] args = new Object[0];
                logger.getClass();
                AnalyticsLogger.log(args);
                // Stays null when the helper is missing or its flow holds anything other than an
                // AdLoadedResult, which sends control to scheduleNavigation below.
                Object loadedAd = null;
                AdHelper adHelper = splashActivity.languageSelectAdHelper;
                if (adHelper != null) {
                    Object value = adHelper.stateHolder.flow.getValue();
                    AdLoadedResult loadedResult = value instanceof AdLoadedResult ? (AdLoadedResult) value : null;
                    if (loadedResult != null) {
                        loadedAd = loadedResult.ad;
                    }
                }
                Log.e("TAG", "LoadAppOpenSplash ---> " + loadedAd + ": ");
                if (loadedAd == null) {
                    splashActivity.scheduleNavigation();
                } else {
                    // Stops the activity's start timer before the form takes over the screen.
                    splashActivity.startTimer.cancel();
                    SplashFallbackCallback callback = new SplashFallbackCallback(splashActivity);
                    ConsentForm form = (ConsentForm) loadedAd;
                    Handler mainHandler = UmpUtils.mainHandler;
                    // Any caller off the main thread gets an IllegalStateException here, before
                    // the form's showing flag is touched.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    // The form may only be shown once
                    if (!form.showing.compareAndSet(false, true)) {
                        new FormError(!form.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
                                : "Privacy options form is being loading. Please try again later.", 3).build();
                        // A second show, or a show while privacy options are loading, goes
                        // straight on to navigation.
                        callback.moveOn();
                    } else {
                        ConsentFormLifecycle lifecycle = new ConsentFormLifecycle(form, splashActivity);
                        // The lifecycle observer is registered on the application and also kept on
                        // the form, and the form is pointed at this activity before the dialog
                        // exists.
                        form.application.registerActivityLifecycleCallbacks(lifecycle);
                        form.lifecycleCallbacks.set(lifecycle);
                        form.activityHolder.activity = splashActivity;
                        Dialog dialog = new Dialog(splashActivity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.formView);
                        // Not cancelable, so a back press does not close the dialog.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window == null) {
                            new FormError("Activity with null windows is passed in.", 3).build();
                            callback.moveOn();
                        } else {
                            // -1 is MATCH_PARENT for both sides, the ColorDrawable(0) background
                            // is fully transparent, and 16777216 is FLAG_HARDWARE_ACCELERATED.
                            window.setLayout(-1, -1);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.setFlags(16777216, 16777216);
                            // The callback is registered as dismiss listener before show, and the
                            // dialog is stored on the form only after show returns.
                            form.dismissListener.set(callback);
                            dialog.show();
                            form.dialog = dialog;
                            form.formView.sendEvent("UMP_messagePresented", "");
                        }
                    }
                }
                return;
            }
            default: {
                // Requests an ad load unless one is already ready
                Context applicationContext = splashActivity.getApplicationContext();
                AllLevelApp app = applicationContext instanceof AllLevelApp ? (AllLevelApp) applicationContext : null;
                StateHolder stateHolder;
                AdState state;
                if (app != null && (stateHolder = app.stateFlow) != null) {
                    state = (AdState) stateHolder.flow.getValue();
                } else {
                    state = null;
                }
                // A missing stateFlow yields null and counts as not ready; the request is only
                // submitted when the context is an AllLevelApp.
                if (!(state instanceof AdStateReady)) {
                    Context applicationContext2 = splashActivity.getApplicationContext();
                    AllLevelApp allLevelApp = null;
                    if (applicationContext2 instanceof AllLevelApp) {
                        allLevelApp = (AllLevelApp) applicationContext2;
                    }
                    if (allLevelApp != null) {
                        AdLoadRequest request = new AdLoadRequest();
                        allLevelApp.pendingState.submit(request);
                    }
                }
                return;
            }
        }
    }
}
