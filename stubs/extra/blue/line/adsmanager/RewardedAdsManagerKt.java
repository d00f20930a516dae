package extra.blue.line.adsmanager;

import android.content.Context;
import app.ads.RewardedInterstitialLoadCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rewarded.RewardedInterstitialAdBase;

/** Stand-in for the ads manager's rewarded interstitial loader (see InterAdsManagerKt). */
public final class RewardedAdsManagerKt {
    public static void loadRewardedInterstitialAd(Context context, ADUnitType type, boolean shouldShow, Function1 onLoaded,
            Function0 onDismiss, Function0 onFail, Object adName) {
        String adUnitId = context.getString(type.getAdUnitIDAM().intValue());
        RewardedInterstitialAdBase.load(context, adUnitId, null, new RewardedInterstitialLoadCallback(context, type,
                InterAdsManagerKt.callback(onFail), InterAdsManagerKt.callback(onDismiss), InterAdsManagerKt.loaded(onLoaded), shouldShow));
    }
}
