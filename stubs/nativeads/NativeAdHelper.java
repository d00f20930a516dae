package nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import adcore.AdInventory;
import extra.blue.line.adsmanager.ADUnitType;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ads manager's native-ad and premium helper: loads a native ad into a slot, or
 * hides the slot when none comes (also as v), and opens the premium screen (G, openNavigation).
 * There is no ad network: a load reports "no fill" unless a test has set AdInventory.fills, and
 * then the slot shows its layout as a placeholder ad.
 */
public class NativeAdHelper {
    public static void v(Activity activity, android.view.ViewGroup container, int layout, ADUnitType adUnit, String remoteKey,
            Object callback, Function0 onShown, Function0 onFailed, String adName, int mask) {
        showNativeAd(activity, container, layout, adUnit, remoteKey, callback, onShown, onFailed, adName, mask);
    }

    public static void G(Activity activity) {
        activity.startActivity(new android.content.Intent().setClassName(activity,
                "videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SubscriptionInternalActivity"));
    }

    public static void openNavigation(Activity activity) {
        G(activity);
    }

    /** Shows a native ad in the slot; with none to show, the slot hides. */
    public static void showNativeAd(Activity activity, android.view.ViewGroup container, int layout, ADUnitType adUnit, String remoteKey,
            Object callback, Function0 onShown, Function0 onFailed, String adName, int mask) {
        loadNativeAd(activity, (FrameLayout) container, layout, adUnit, remoteKey, callback, onShown, onFailed, adName, mask);
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, int layout, ADUnitType adUnit, String remoteKey,
            Object callback, Function0 onShown, Function0 onFailed, String adName, int mask) {
        if (!AdInventory.fills) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (onFailed != null) {
                onFailed.invoke();
            }
            return;
        }
        if (container != null) {
            container.removeAllViews();
            container.addView(LayoutInflater.from(activity).inflate(layout, container, false));
            container.setVisibility(View.VISIBLE);
        }
        if (onShown != null) {
            onShown.invoke();
        }
    }
}
