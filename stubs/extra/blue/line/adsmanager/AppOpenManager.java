package extra.blue.line.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.ads.AdsTaskRunnable;
import app.ads.AppOpenLoadCallback;
import android.content.SharedPreferences;
import impl.AppOpenAdImpl;
import adconfig.AppOpenConfig;
import adrequest.AdRequestBuilder;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ads manager's app-open ad manager: it loads an ad, and each time the app comes
 * to the foreground (its first started activity) runs the app's show step, AdsTaskRunnable kind 0.
 */
public final class AppOpenManager {
    public final Application context;
    public final AppOpenConfig adConfig;
    public final String adUnitId;
    public final AdRequestBuilder request;
    public final Function0 callback;
    public final SharedPreferences preferences;
    public final String loadTimeKey = "app_open_load_time";
    public AppOpenAdImpl appOpenAd;
    public Activity currentActivity;
    public boolean hasResumedOnce;
    public boolean isShowingAd;
    public boolean isLoadingAd;
    public int adShowCount;
    public int maxAdShows = 3;
    public int startedActivities;

    public AppOpenManager(Application context, AppOpenConfig adConfig, String adUnitId, AdRequestBuilder request, Function0 callback) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.preferences = context.getSharedPreferences("app_open_ads", 0);
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                currentActivity = activity;
                if (startedActivities++ == 0) {
                    new AdsTaskRunnable(AppOpenManager.this, 0).run();
                }
            }
            @Override public void onActivityStopped(Activity activity) { startedActivities--; }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        loadAd();
    }

    public final boolean isAdAvailable() { return appOpenAd != null; }

    /** An ad counts as fresh for four hours after it loaded. */
    public final boolean isAdFresh() { return timing.TimeSource.now() - preferences.getLong(loadTimeKey, 0) < 4 * 3600000L; }

    public final void loadAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAdImpl.load(context, adUnitId, request, new AppOpenLoadCallback(this, 1));
    }
}
