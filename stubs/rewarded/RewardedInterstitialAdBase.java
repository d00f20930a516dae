package rewarded;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK's rewarded interstitial ad. */
public abstract class RewardedInterstitialAdBase {
    public abstract void show(Activity activity);

    /**
     * Unlike the ad SDK, request is ignored.
     */
    public static void load(Context context, String adUnitId, Object request, rewardcallbacks.RewardedLoadCallbackBase callback) {
        adcore.AdInventory.request(callback, new impl.RewardedInterstitialAdImpl());
    }
}
