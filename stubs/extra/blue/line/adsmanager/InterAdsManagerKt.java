package extra.blue.line.adsmanager;

import android.content.Context;
import app.ads.InterstitialLoadCallback;
import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import loading.InterstitialAdBase;

/**
 * Stand-in for the ads manager's interstitial loader: asks the stand-in ad SDK for the placement's
 * unit and hands the app's callbacks to the app's own load callback. Loads do not fill unless a
 * test sets adcore.AdInventory.fills.
 */
public final class InterAdsManagerKt {
    public static void loadInterstitialAd(Context context, ADUnitType type, boolean shouldShow, Function1 onLoaded,
            Function0 onDismiss, Function0 onFail, String remoteKey, String adName) {
        String adUnitId = context.getString(type.getAdUnitIDAM().intValue());
        InterstitialAdBase.load(context, adUnitId, null,
                new InterstitialLoadCallback(context, type, shouldShow, loaded(onLoaded), callback(onFail), callback(onDismiss), adName));
    }

    public static void loadInterstitialAd$default(Context context, ADUnitType type, boolean shouldShow, Function1 onLoaded,
            Function0 onDismiss, Function0 onFail, String adName, int mask) {
        loadInterstitialAd(context, type, shouldShow, onLoaded, onDismiss, onFail, null, adName);
    }

    public static ItemClickCallback callback(Function0 function) {
        if (function == null || function instanceof ItemClickCallback) {
            return (ItemClickCallback) function;
        }
        return function::invoke;
    }

    public static MediaClickCallback loaded(Function1 function) {
        if (function == null || function instanceof MediaClickCallback) {
            return (MediaClickCallback) function;
        }
        return function::invoke;
    }
}
