/*
 * Full-screen callback for a shown interstitial. On dismissal it invokes the dismiss callback.
 * When shouldShow is set, it then loads the next interstitial with the same context, unit type,
 * callbacks and tag, and passes false to InterDelayTimer.isDelaySpent. A failed show reloads only
 * when shouldShow is set, omits the failure callback and leaves the timer alone. A successful show
 * just logs the tag.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;

import errors.ShowError;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;
import extra.blue.line.adsmanager.InterDelayTimer;

import fullscreen.FullScreenContentCallback;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final ItemClickCallback dismissCallback;
    public final boolean shouldShow;
    public final Context context;
    public final ADUnitType adUnitType;
    public final MediaClickCallback successCallback;
    public final ItemClickCallback failureCallback;
    public final String adTag;
    /**
     * The fallbackCallback parameter comes before failureCallback and is stored as
     * dismissCallback. InterstitialLoadCallback passes its own fallbackCallback here.
     */
    public InterstitialShowCallback(Context context, ADUnitType adUnitType, boolean shouldShow, MediaClickCallback successCallback, ItemClickCallback fallbackCallback, ItemClickCallback failureCallback, String adTag) {
        this.dismissCallback = fallbackCallback;
        this.shouldShow = shouldShow;
        this.context = context;
        this.adUnitType = adUnitType;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.adTag = adTag;
    }

    @Override
    public final void onDismissed() {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        ItemClickCallback callback = this.dismissCallback;
        if (callback != null) {
            // Runs before any reload, so the caller's follow-up happens whether or not another ad
            // is requested.
            callback.invoke();
        }
        boolean z = this.shouldShow;
        if (z) {
            {
                AnalyticsHolder.debug();
            }
            Context context = this.context;
            ADUnitType adType = this.adUnitType;
            MediaClickCallback mediaClickCallback = this.successCallback;
            ItemClickCallback dismissFunction = this.dismissCallback;
            ItemClickCallback failureFunction = this.failureCallback;
            String adTag = this.adTag;

            // The reload gets the same callback set this instance holds, including the failure
            // callback.
            InterAdsManagerKt.loadInterstitialAd$default(context, adType, z, mediaClickCallback, dismissFunction, failureFunction, adTag, 32);
            Boolean bool = Boolean.FALSE;
            // Only the dismissal path touches the timer; a failed show leaves it unchanged.
            InterDelayTimer.INSTANCE.isDelaySpent(bool);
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
            {
                AnalyticsHolder.debug();
            }
            Context context = this.context;
            ADUnitType adType = this.adUnitType;
            MediaClickCallback mediaClickCallback = this.successCallback;
            ItemClickCallback dismissFunction = this.dismissCallback;
            String adTag = this.adTag;

            // Unlike on dismissal, the failure callback is not forwarded with this reload.
            InterAdsManagerKt.loadInterstitialAd$default(context, adType, z, mediaClickCallback, dismissFunction, null, adTag, 48);
        }
    }

    @Override
    public final void onShowed() {
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        String string = this.adTag;
        // String.valueOf makes a null tag log as "null".
        Log.e(String.valueOf(string), "   Show ");
    }
}
