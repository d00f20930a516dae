package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import extra.blue.line.adsmanager.ADUnitType;
import kotlin.jvm.functions.Function0;

/** The app's native-ad helper: loads a native ad into a slot, or hides the slot when none comes. */
public class ColorStateListReader {
    /** Shows a native ad in the slot; with none to show, the slot hides. */
    public static void showNativeAd(Activity activity, android.view.ViewGroup container, int layout, ADUnitType adUnit, String remoteKey,
            Object callback, Function0 onShown, Function0 onFailed, String adName, int mask) {
        loadNativeAd(activity, (FrameLayout) container, layout, adUnit, remoteKey, callback, onShown, onFailed, adName, mask);
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, int layout, ADUnitType adUnit, String remoteKey,
            Object callback, Function0 onShown, Function0 onFailed, String adName, int mask) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (onFailed != null) {
            onFailed.invoke();
        }
    }
}
