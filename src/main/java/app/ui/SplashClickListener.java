/*
 * Handles three kinds of click on the splash screen, chosen by the action code given at
 * construction. Action 0 opens the privacy policy page and 1 opens the terms page. Any other value
 * swaps the welcome views for the splash views and starts the next step. That next step depends on
 * connectivity and on whether the AllLevelApp already holds an interstitial: it either posts a
 * SplashTask on the root view or starts the activity's start timer.
 */
package app.ui;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.PermissionSheetBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {

    /**
     * 0 and 1 open the two policy pages through AppUtils.openUrl; any other value runs the
     * welcome-dismiss branch.
     */
    public final int action;

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.INITIAL_FLAG;
                r0_2.i(splashActivity, "this$0");
                Uri uri = SharedState.uri;
                AppUtils.openUrl(splashActivity, "https://appmaker.example/p/privacy-policy_23.html");
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int i2 = SplashActivity.INITIAL_FLAG;
                r0_2.i(splashActivity2, "this$0");
                Uri uri2 = SharedState.uri;
                AppUtils.openUrl(splashActivity2, "https://appmaker.example/p/terms-conditions_23.html");
                return;
            default:
                SplashActivity splashActivity3 = this.activity;
                int i3 = SplashActivity.INITIAL_FLAG;
                r0_2.i(splashActivity3, "this$0");
                // Swaps the welcome layout for the splash layout before any ad or timer work
                // starts.
                ConstraintLayout constraintLayout = (ConstraintLayout) splashActivity3.findCachedView(R.id.welocome_views);
                r0_2.h(constraintLayout, "welocome_views");
                constraintLayout.setVisibility(View.GONE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) splashActivity3.findCachedView(R.id.splash_views);
                r0_2.h(constraintLayout2, "splash_views");
                constraintLayout2.setVisibility(View.VISIBLE);
                Uri uri3 = SharedState.uri;
                if (AppUtils.isOnline(splashActivity3)) {
                    Application application = splashActivity3.getApplication();
                    AllLevelApp allLevelApp = application instanceof AllLevelApp ? (AllLevelApp) application : null;
                    // interAd reads as null when the application is not an AllLevelApp, which
                    // sends control to the timer branch.
                    if ((allLevelApp != null ? allLevelApp.interAd : null) != null) {
                        PermissionSheetBinding permissionSheetBinding = splashActivity3.binding;
                        if (permissionSheetBinding != null) {
                            ConstraintLayout rootView = (ConstraintLayout) permissionSheetBinding.rootView;
                            if (rootView != null) {
                                // SplashTask action 1 runs 1000 ms later; with no binding or root
                                // view, nothing is posted and the click ends here.
                                rootView.postDelayed(new SplashTask(splashActivity3, 1), 1000L);
                            }
                        }
                    } else {
                        // When online without a held interstitial, the start timer begins instead
                        // of a posted task.
                        splashActivity3.startTimer.start();
                    }
                } else {
                    PermissionSheetBinding permissionSheetBinding2 = splashActivity3.binding;
                    if (permissionSheetBinding2 != null) {
                        ConstraintLayout rootView2 = (ConstraintLayout) permissionSheetBinding2.rootView;
                        if (rootView2 != null) {
                            // When offline, SplashTask action 2 is posted with a longer 2400 ms
                            // delay, again only when the binding and root view exist.
                            rootView2.postDelayed(new SplashTask(splashActivity3, 2), 2400L);
                        }
                    }
                }
                return;
        }
    }
}
