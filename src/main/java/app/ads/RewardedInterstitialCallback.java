/*
 * Full-screen callback for a rewarded interstitial, like the interstitial one but with no tag or
 * delay timer. On dismissal it invokes the dismiss callback and, when shouldShow is set, loads
 * another rewarded interstitial with the same context, unit type and callbacks. A failed show
 * reloads the same way when shouldShow is set, but drops the failure callback. A successful show
 * is only logged.
 */
package app.ads;

import android.content.Context;

import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;

import errors.ShowError;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import fullscreen.FullScreenContentCallback;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final ItemClickCallback dismissCallback;
    public final boolean shouldShow;
    public final Context context;
    public final ADUnitType adUnitType;
    public final MediaClickCallback successCallback;
    public final ItemClickCallback failureCallback;
    /**
     * Parameter order is fallback, failure, success, then shouldShow, which differs from the
     * interstitial callbacks. The fallback is stored as dismissCallback.
     */
    public RewardedInterstitialCallback(Context context, ADUnitType adUnitType, ItemClickCallback fallbackCallback, ItemClickCallback failureCallback, MediaClickCallback successCallback, boolean shouldShow) {
        this.dismissCallback = fallbackCallback;
        this.shouldShow = shouldShow;
        this.context = context;
        this.adUnitType = adUnitType;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onDismissed() {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        ItemClickCallback callback = this.dismissCallback;
        if (callback != null) {
            // Invoked whether or not a reload follows.
            callback.invoke();
        }
        boolean z = this.shouldShow;
        if (z) {
            Context context = this.context;
            ADUnitType adType = this.adUnitType;
            MediaClickCallback mediaClickCallback = this.successCallback;
            ItemClickCallback dismissFunction = this.dismissCallback;
            ItemClickCallback failureFunction = this.failureCallback;

            // shouldShow is true at this point, so the reload receives true along with the stored
            // callbacks unchanged.
            RewardedAdsManagerKt.loadRewardedInterstitialAd(context, adType, z, mediaClickCallback, dismissFunction, failureFunction, null);
        }
    }

    @Override
    public final void onFailedToShow(ShowError adError) {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        boolean z = this.shouldShow;
        if (z) {
            Context context = this.context;
            ADUnitType adType = this.adUnitType;
            MediaClickCallback mediaClickCallback = this.successCallback;
            ItemClickCallback dismissFunction = this.dismissCallback;

            // After a failed show another rewarded interstitial loads, with no failure callback.
            RewardedAdsManagerKt.loadRewardedInterstitialAd(context, adType, z, mediaClickCallback, dismissFunction, null, null);
        }
    }

    @Override
    public final void onShowed() {
        {
            AnalyticsLogger.instance.getClass();
            // Nothing else happens on show; reloads are triggered only by dismissal or a failed
            // show.
            AnalyticsHolder.debug(new Object[0]);
        }
    }
}
