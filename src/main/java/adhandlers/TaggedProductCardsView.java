/*
 * Receives a loaded full-screen ad and parks it on the application, then clears
 * app.interAdLoading, logs the load and runs the optional callback. The slot depends only on
 * adName. The ad is cast to InterAdPair, so a value of any other type throws ClassCastException.
 */
package adhandlers;

import android.util.Log;

import callbacks.ItemClickCallback;
import extra.blue.line.adsmanager.InterAdPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;

/**
 * The app's "full-screen ad loaded" callbacks; kind 3 holds loadInterAd's ad in the application
 * and tells the caller, as a failure would.
 */
public final class TaggedProductCardsView implements Function1<Object, Object> {
    public final int kind;
    public final String adName;
    public final AllLevelApp app;
    public final ItemClickCallback callback;

    public TaggedProductCardsView(int kind, String adName, AllLevelApp app, ItemClickCallback callback) {
        this.kind = kind;
        this.adName = adName;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object ad) {
        // The export interstitial waits where the export screen shows it; the others in interAd.
        if ("ExportInterStitial".equals(adName)) {
            app.pendingInterAd = (InterAdPair) ad;
        } else {
            app.interAd = (InterAdPair) ad;
        }
        app.interAdLoading = false;
        Log.e(String.valueOf(adName), "   loaded ");
        // The callback may be null. When present it runs last, after the slot and the loading flag
        // are already set.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
