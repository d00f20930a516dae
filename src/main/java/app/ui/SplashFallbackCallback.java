/*
 * Gives the consent-form path in SplashAdConsentTask a way out: moveOn calls scheduleNavigation on
 * the wrapped SplashActivity, and the same object is registered as the form's dismiss listener.
 */
package app.ui;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

public final class SplashFallbackCallback {

    public final SplashActivity activity;

    public SplashFallbackCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public final void moveOn() {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.INITIAL_FLAG;
        r0_2.i(splashActivity, "this$0");
        splashActivity.scheduleNavigation();
    }
}
