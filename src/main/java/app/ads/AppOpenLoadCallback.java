/*
 * Load callback for app-open ads that serves two managers, chosen by kind. Kind 0 targets an
 * AppOpenAdManager, and any other value targets an AppOpenManager. Both paths clear the target's
 * isLoadingAd flag on failure and on success. On success the ad is stored on the target along with
 * its load time: kind 0 keeps it in memory as a timestamp, and the other kind writes it to shared
 * preferences under loadTimeKey.
 */
package app.ads;

import android.util.Log;

import adcore.ResourceUtils;

import extra.blue.line.adsmanager.AppOpenAdManager;
import extra.blue.line.adsmanager.AppOpenManager;

import impl.AppOpenAdImpl;

import loading.LoadCallbackBase;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import timing.TimeSource;

import java.util.Date;
import java.util.Objects;

public final class AppOpenLoadCallback extends LoadCallbackBase {
    public final int kind;
    public final Object target;
    public AppOpenLoadCallback(Object target, int p) {
        this.kind = p;
        this.target = target;
    }

    @Override
    public final void onFailedToLoad(ResourceUtils loadAdError) {
        int p = kind;
        Object target = this.target;
        switch (p) {
            case 0:
            {
                AppOpenAdManager appAimLogic = (AppOpenAdManager) target;
                // Clearing the flag on failure as well keeps the manager from staying marked as
                // loading.
                appAimLogic.isLoadingAd = false;
                Log.d(null, "onAdFailedToLoad: " + loadAdError.message);
            }
            break;
            default:
            {
                AppOpenManager inst = (AppOpenManager) target;
                inst.isLoadingAd = false;
                {
                    AnalyticsLogger.instance.getClass();
                    Objects.toString(loadAdError.details);
                    AnalyticsHolder.debug(new Object[0]);
                }
            }
            break;
        }
    }

    @Override
    public final void onLoaded(Object appOpenAd) {
        int p = kind;
        switch (p) {
            case 0:
            {
                handleLoadedAd((AppOpenAdImpl) appOpenAd);
            }
            break;
            default:
            {
                handleLoadedAd((AppOpenAdImpl) appOpenAd);
            }
            break;
        }
    }

    public final void handleLoadedAd(AppOpenAdImpl ad) {
        int p = kind;
        Object target = this.target;
        switch (p) {
            case 0:
            {
                AppOpenAdManager appAimLogic = (AppOpenAdManager) target;
                appAimLogic.appOpenAd = ad;
                appAimLogic.isLoadingAd = false;

                // Milliseconds since the epoch, held only in this field, so it is lost when the
                // object goes away.
                appAimLogic.loadTime = new Date().getTime();
                Log.d(null, "onAdLoaded.");
            }
            break;
            default:
            {
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.appOpenAd = ad;
                // apply writes asynchronously, and the stored time persists across process
                // restarts, unlike kind 0's in-memory loadTime.
                appOpenManager.preferences.edit().putLong(appOpenManager.loadTimeKey, TimeSource.now()).apply();
                appOpenManager.isLoadingAd = false;
                {
                    AnalyticsLogger.instance.getClass();
                    AnalyticsHolder.debug(new Object[0]);
                }
            }
            break;
        }
    }
}
