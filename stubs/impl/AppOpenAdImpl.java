package impl;

import android.app.Activity;
import android.content.Context;

/** The stand-in's placeholder app-open ad. */
public final class AppOpenAdImpl {
    public final ContentCallbacks contentCallbacks = new ContentCallbacks();

    public final void show(Activity activity) { contentCallbacks.show(activity); }

    /**
     * Unlike a real ad SDK's load, this ignores context, adUnitId and request.
     */
    public static void load(Context context, String adUnitId, Object request, loading.LoadCallbackBase callback) {
        adcore.AdInventory.request(callback, new AppOpenAdImpl());
    }
}
