/*
 * Load callback for an interstitial ad. A failed load only invokes the failure callback. On
 * success it builds an InterstitialShowCallback from the same context, unit type, show flag,
 * callbacks and tag. It registers that callback on the ad's AdManagerBinder through a
 * CallbackWrapper, then hands the ad to the success callback inside an InterAdPair. Registering
 * first means show events are already wired when the caller displays the ad.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import adcore.ResourceUtils;

import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;

import client.AdManagerBinder;
import client.CallbackWrapper;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import impl.ErrorReporter;
import impl.RotationEffect;

import loading.InterstitialAdBase;
import loading.LoadCallbackBase;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

public final class InterstitialLoadCallback extends LoadCallbackBase {
    public final ItemClickCallback failureCallback;
    public final MediaClickCallback successCallback;
    /**
     * Passed on to the show callback, which uses it as the callback run on dismissal.
     */
    public final ItemClickCallback fallbackCallback;
    /**
     * Forwarded to the show callback, where it decides whether another ad loads after a dismissal
     * or a failed show.
     */
    public final boolean shouldShow;
    public final Context context;
    public final ADUnitType adUnitType;
    public final String adTag;
    public InterstitialLoadCallback(Context context, ADUnitType adUnitType, boolean shouldShow, MediaClickCallback successCallback, ItemClickCallback failureCallback, ItemClickCallback fallbackCallback, String adTag) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
        this.fallbackCallback = fallbackCallback;
        this.shouldShow = shouldShow;
        this.context = context;
        this.adUnitType = adUnitType;
        this.adTag = adTag;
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
        InterstitialAdBase t = (InterstitialAdBase) handler;
        {
            AnalyticsLogger.instance.getClass();
            AnalyticsHolder.debug(new Object[0]);
        }
        InterstitialShowCallback callback = new InterstitialShowCallback(this.context, this.adUnitType, this.shouldShow, this.successCallback, this.fallbackCallback, this.failureCallback, this.adTag);
        // The loaded ad must be a RotationEffect, or the cast throws before the success callback
        // runs.
        RotationEffect taskInfo = (RotationEffect) t;
        try {
            AdManagerBinder adListener = taskInfo.adManager;
            // With a null binder, registration is skipped but the success callback still runs.
            if (adListener != null) {
                adListener.setCallback(new CallbackWrapper(callback));
            }
        } catch (RemoteException ex) {
            // A RemoteException is reported and swallowed, so the ad is still handed on, just
            // without show callbacks.
            ErrorReporter.report(ex);
        }
        if (this.successCallback != null) {
            // The pair holds the interstitial first and null second; the rewarded load callback
            // places its ad second instead.
            this.successCallback.invoke(new InterAdPair(t, null, 2, null));
        }
    }
}
