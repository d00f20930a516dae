/*
 * Load callback for a rewarded interstitial. A failed load only invokes the failure callback. On
 * success it builds a RewardedInterstitialCallback from the stored context, unit type, callbacks
 * and show flag, and sets it directly as the ad's content callback. It then gives the ad to the
 * success callback inside an InterAdPair. Setting the content callback first means show events are
 * handled once the caller displays the ad.
 */
package app.ads;

import android.content.Context;

import adcore.ResourceUtils;

import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import impl.RewardedInterstitialAdImpl;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import rewardcallbacks.RewardedLoadCallbackBase;

import rewarded.RewardedInterstitialAdBase;

public final class RewardedInterstitialLoadCallback extends RewardedLoadCallbackBase {
    public final ItemClickCallback failureCallback;
    public final MediaClickCallback successCallback;
    public final ItemClickCallback fallbackCallback;
    public final boolean shouldShow;
    public final Context context;
    public final ADUnitType adUnitType;
    /**
     * Parameter order is failure, fallback, success, then shouldShow.
     */
    public RewardedInterstitialLoadCallback(Context context, ADUnitType adUnitType, ItemClickCallback failureCallback, ItemClickCallback fallbackCallback, MediaClickCallback successCallback, boolean shouldShow) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
        this.fallbackCallback = fallbackCallback;
        this.shouldShow = shouldShow;
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public final void onFailedToLoad(ResourceUtils adError) {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        ItemClickCallback callback = this.failureCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onLoaded(Object handler) {
        // The ad must be a RewardedInterstitialAdBase and also a RewardedInterstitialAdImpl, or a
        // cast throws before the success callback runs.
        RewardedInterstitialAdBase t = (RewardedInterstitialAdBase) handler;
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        // The fallback is passed before the failure callback, matching that class's order, so
        // fallbackCallback becomes its dismiss callback.
        RewardedInterstitialCallback callback = new RewardedInterstitialCallback(this.context, this.adUnitType, this.fallbackCallback, this.failureCallback, this.successCallback, this.shouldShow);
        ((RewardedInterstitialAdImpl) t).contentCallbacks.callback = callback;
        if (this.successCallback != null) {
            // The pair holds null first and the ad second, the reverse of the interstitial load
            // callback's pair.
            this.successCallback.invoke(new InterAdPair(null, t, 1, null));
        }
    }
}
