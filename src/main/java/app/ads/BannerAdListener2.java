/*
 * Banner ad listener that logs each event with the ad unit id as the log tag. On a failed load it
 * invokes the close callback, then hides the container and empties it so the slot collapses. A
 * successful load invokes the loaded callback, and closing only logs. Either callback and the
 * container may be null, and each is checked before use.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import adcore.AdEventListener;
import adcore.ResourceUtils;

import callbacks.ItemClickCallback;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

public final class BannerAdListener2 extends AdEventListener {
    public final String adUnitId;
    public final ItemClickCallback closeCallback;
    public final FrameLayout container;
    public final ItemClickCallback loadedCallback;
    public BannerAdListener2(String adUnitId, ItemClickCallback closeCallback, FrameLayout container, ItemClickCallback loadedCallback) {
        this.adUnitId = adUnitId;
        this.closeCallback = closeCallback;
        this.container = container;
        this.loadedCallback = loadedCallback;
    }

    @Override
    public final void onClosed() {

        {
            // String.valueOf turns a null unit id into the tag "null" instead of throwing.
            Log.e(String.valueOf(this.adUnitId), "closed ");

        }
    }

    @Override
    public final void onFailedToLoad(ResourceUtils loadAdError) {
        {
            Log.e(String.valueOf(this.adUnitId), "Faild ");

            AnalyticsLogger.instance.getClass();
            loadAdError.toString();
            AnalyticsHolder.debug(new Object[0]);
        }
        ItemClickCallback callback = this.closeCallback;
        if (callback != null) {
            callback.invoke();
        }
        FrameLayout frame = this.container;
        if (frame != null) {
            // GONE takes the container out of layout instead of leaving a blank gap.
            frame.setVisibility(View.GONE);
        }
        if (frame != null) {
            frame.removeAllViews();
        }
    }

    @Override
    public final void onLoaded() {
        {
            Log.e(String.valueOf(this.adUnitId), "Loaded ");

        }
        ItemClickCallback callback = this.loadedCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
