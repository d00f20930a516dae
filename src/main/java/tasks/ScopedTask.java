/*
 * One class serves as an activity-result callback, a range-slider listener and a provider
 * callback. The constructor's kind and target decide each method's body, and target is cast to the
 * screen that branch expects. A mismatched pair fails with ClassCastException only when called.
 */
package tasks;

import androidx.activity.result.ActivityResultCallback;

import crashlytics.bridge.CrashlyticsNativeBridge;
import crashlytics.bridge.NativeSessionBridge;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.RangeSlider;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.StartFirstFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

/** The app's merged result and change callbacks; kind picks the body. */
public final class ScopedTask implements ActivityResultCallback<Object>, RangeSlider.OnRangeChangeListener, m9.a_2 {
    public final Object target;
    public final int kind;

    public ScopedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Any result kind other than 7 calls navigateNext whatever the result, so a cancelled
        // screen also moves the splash on.
        switch (kind) {
            // 7: the home page's permission request answered: go on once granted
            case 7:
                // Boolean.TRUE.equals is false for null and for a denial, so only a granted answer
                // leads to checkPermission.
                if (Boolean.TRUE.equals(result)) {
                    ((StartFirstFragment) target).checkPermission();
                }
                return;
            // 5: the splash's subscription screen closed: move on
            default:
                ((SplashActivity) target).navigateNext();
        }
    }

    @Override
    public void onRangeChange(RangeSlider slider, int left, int right, boolean leftThumb) {
        // The thumb values pass through unchanged; only the trim screen is also told which thumb
        // moved.
        switch (kind) {
            // 8: the trim panel's range
            case 8:
                ((TrimFragment) target).applyTrimRange(left, right);
                return;
            // 6: the trim screen's range
            default:
                ((TrimActivity) target).updateTrimRange(left, right, leftThumb);
        }
    }

    // 29: the crash reporter's native component is there: the bridge keeps it
    @Override
    public void m(m9.c_2 provider) {
        ((CrashlyticsNativeBridge) target).sessionRef.set((NativeSessionBridge) provider.get());
    }
}
