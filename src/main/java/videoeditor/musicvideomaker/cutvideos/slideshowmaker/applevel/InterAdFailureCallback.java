/*
 * Failure handler that AllLevelApp.loadInterAd gives to the interstitial loader. On a failed load
 * it clears the app's interAdLoading flag, logs the ad name and passes the failure on to the
 * caller's callback.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel;

import android.util.Log;

import callbacks.ItemClickCallback;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class InterAdFailureCallback extends Lambda<Object> implements ItemClickCallback {
    public final AllLevelApp app;
    public final String adName;
    public final ItemClickCallback callback;

    public InterAdFailureCallback(AllLevelApp app, String adName, ItemClickCallback callback) {
        super(0);
        this.app = app;
        this.adName = adName;
        this.callback = callback;
    }

    @Override // callbacks.ItemClickCallback
    public final Object onLoadFailed() {
        this.app.interAdLoading = false;
        Log.e(String.valueOf(adName), "   Failed ");
        callback.onLoadFailed();
        return Unit.INSTANCE;
    }
}
