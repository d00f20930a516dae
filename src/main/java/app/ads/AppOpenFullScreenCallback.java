/*
 * Handles an app-open ad's full-screen events for an AppOpenAdManager. On dismissal it drops the
 * shown ad, clears isShowingAd and starts loading the next ad with the stored activity. A failed
 * show clears the same state but loads nothing, and a successful show is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import errors.ShowError;

import extra.blue.line.adsmanager.AppOpenAdManager;

import fullscreen.FullScreenContentCallback;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import session.ShowSession;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final ShowSession entry;
    public final Activity activity;
    public AppOpenFullScreenCallback(AppOpenAdManager adManager, ShowSession entry, Activity activity) {
        this.adManager = adManager;
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        AppOpenAdManager app_open_inter = adManager;
        app_open_inter.getClass();
        // Dropping the shown ad before loadAd keeps it from being shown a second time.
        app_open_inter.appOpenAd = null;
        app_open_inter.isShowingAd = false;
        Log.d(null, "onAdDismissedFullScreenContent.");
        entry.getClass();
        app_open_inter.loadAd(activity);
    }

    @Override
    public final void onFailedToShow(ShowError adError) {
        AppOpenAdManager app_open = adManager;
        app_open.getClass();
        app_open.appOpenAd = null;
        app_open.isShowingAd = false;
        // No new load starts here, unlike dismissal, so the manager holds no ad until loadAd is
        // called elsewhere.
        Log.d(null, "onAdFailedToShowFullScreenContent: " + adError.message);
        entry.getClass();
    }

    @Override
    public final void onShowed() {
        AppOpenAdManager app_open = adManager;
        app_open.getClass();
        Log.d(null, "onAdShowedFullScreenContent.");
    }
}
