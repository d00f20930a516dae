/*
 * Counts down the splash wait for a SplashActivity and navigates when it ends. onFinish calls
 * scheduleNavigation. onTick uses isNavigating as a first-tick marker; on later ticks, while
 * online with an interstitial held by the AllLevelApp, it posts SplashTask action 6 on the root
 * view.
 */
package app.ui;

import android.app.Application;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.PermissionSheetBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

public final class SplashCountdownTimer extends CountDownTimer {
    public static final int CHECK_NONE = 0;
    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity splashActivity) {
        // 12500 ms in total with a tick every 2500 ms, so several ticks can post action 6 before
        // onFinish.
        super(12500L, 2500L);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        int i = SplashActivity.INITIAL_FLAG;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        splashActivity.scheduleNavigation();
    }

    @Override
    public final void onTick(long j) {
        SplashActivity splashActivity = this.activity;
        // The first tick only marks the timer as running
        if (splashActivity.isNavigating) {
            Uri uri = SharedState.uri;
            if (AppUtils.isOnline(splashActivity)) {
                Application application = splashActivity.getApplication();
                AllLevelApp allLevelApp = application instanceof AllLevelApp ? (AllLevelApp) application : null;
                if ((allLevelApp != null ? allLevelApp.interAd : null) != null) {
                    PermissionSheetBinding permissionSheetBinding = splashActivity.binding;
                    ConstraintLayout constraintLayout = permissionSheetBinding != null ? (ConstraintLayout) permissionSheetBinding.rootView : null;
                    if (constraintLayout != null) {
                        // Each qualifying tick posts another task 2400 ms out; being offline,
                        // having no interstitial or having no root view means nothing is posted.
                        constraintLayout.postDelayed(new SplashTask(splashActivity, 6), 2400L);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached only while isNavigating is false; later ticks take the branch above.
        splashActivity.isNavigating = true;
    }
}
