/*
 * Shows an AppOpenAdManager's app-open ad in a given activity. Kind 0 only posts a copy of itself
 * with kind 1 to the main looper after 100 ms. That copy does nothing if an ad is already showing,
 * and requests a load if no ad is available. Otherwise it attaches an AppOpenFullScreenCallback,
 * sets isShowingAd, bumps showCount and calls show. The callback goes on before show, so its
 * dismiss and failure handlers can reset isShowingAd and appOpenAd.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r0_2;

import extra.blue.line.adsmanager.AppOpenAdManager;

import impl.AppOpenAdImpl;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import session.ShowSession;

import java.util.Objects;

public final class AppOpenShowRunnable implements Runnable {
    public final int kind;
    public final AppOpenAdManager adManager;
    public final Activity activity;
    public AppOpenShowRunnable(AppOpenAdManager adManager, Activity activity, int p) {
        this.kind = p;
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int p = kind;
        Activity app_open_inter = this.activity;
        AppOpenAdManager app_open = this.adManager;
        // kind 0 defers the show by 100 ms; any other kind shows the ad right away
        switch (p) {
            case 0:
            {
                r0_2.i(app_open, "this$0");
                r0_2.i(app_open_inter, "$it");
                // Posting to the main looper runs the show path on the UI thread wherever run was
                // called from.
                new Handler(Looper.getMainLooper()).postDelayed(new AppOpenShowRunnable(app_open, app_open_inter, 1), 100L);
            }
        break;
            default:
            {
                r0_2.i(app_open, "this$0");
                r0_2.i(app_open_inter, "$it");
                // Each show attempt gets its own new session, which is handed to the full-screen
                // callback.
                ShowSession app_open1 = new ShowSession();
                {
                    AnalyticsHolder logger = AnalyticsLogger.instance;
                    app_open_inter.toString();
                    Objects.toString(app_open.currentActivity);
                    Object[] args = new Object[0];
                    logger.getClass();
                    AnalyticsHolder.debug(args);
                }

                // Checked first, so a repeated run while an ad is on screen neither loads nor
                // shows.
                if (app_open.isShowingAd) {
                    Log.d(null, "The app open ad is already showing.");

                } else if (!app_open.isAdAvailable()) {
                    Log.d(null, "The app open ad is not ready yet.");
                    app_open.loadAd(app_open_inter);
                } else {

                    Log.d(null, "Will show ad.");
                    // If the e_2.k check on the activity is true, or the manager has no current
                    // activity, nothing is shown and the stored ad is kept.
                    if (com.bumptech.glide.e_2.k(app_open_inter) || app_open.currentActivity == null) {
                        app_open.isShowingAd = false;

                    } else {
                        AppOpenAdImpl appOpenAd = app_open.appOpenAd;
                        r0_2.e(appOpenAd);
                        appOpenAd.contentCallbacks.callback = new AppOpenFullScreenCallback(app_open, app_open1, app_open_inter);
                        // Set before show, so a run that arrives meanwhile takes the
                        // already-showing branch.
                        app_open.isShowingAd = true;

                        app_open.showCount++;
                        {
                            AnalyticsHolder.debug();
                        }
                        AppOpenAdImpl shownAd = app_open.appOpenAd;
                        r0_2.e(shownAd);
                        shownAd.show(app_open_inter);
                    }
                }
            }
            break;
        }
    }
}
