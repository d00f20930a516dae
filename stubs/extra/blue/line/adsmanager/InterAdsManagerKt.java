package extra.blue.line.adsmanager;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the ads manager's interstitial loader: there is no ad network, so no load fills. */
public final class InterAdsManagerKt {
    public static void loadInterstitialAd(Context context, ADUnitType type, boolean shouldShow, Function1 onLoaded,
            Function0 onDismiss, Function0 onFail, String remoteKey, String adName) {
        if (onFail != null) {
            onFail.invoke();
        }
    }
}
