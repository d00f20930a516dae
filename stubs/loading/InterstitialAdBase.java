package loading;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK's interstitial ad. load asks the stand-in inventory (adcore.AdInventory). */
public abstract class InterstitialAdBase {
    public abstract void show(Activity activity);

    /**
     * Unlike the ad SDK, request is ignored.
     */
    public static void load(Context context, String adUnitId, Object request, LoadCallbackBase callback) {
        adcore.AdInventory.request(callback, new impl.RotationEffect(adUnitId));
    }
}
