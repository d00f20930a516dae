package extra.blue.line.adsmanager;

import android.app.Activity;
import android.content.Context;
import app.ads.AppOpenLoadCallback;
import app.ads.AppOpenShowRunnable;
import impl.AppOpenAdImpl;

/** Stand-in for the ads manager's simple app-open manager (load, hold, show once). */
public final class AppOpenAdManager {
    public final String adUnitId;
    public AppOpenAdImpl appOpenAd;
    public boolean isShowingAd;
    public boolean isLoadingAd;
    public long loadTime;
    public Activity currentActivity;
    public int showCount;

    public AppOpenAdManager(String adUnitId) { this.adUnitId = adUnitId; }

    public final boolean isAdAvailable() { return appOpenAd != null; }

    public final void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAdImpl.load(context, adUnitId, null, new AppOpenLoadCallback(this, 0));
    }

    public final void showAdIfAvailable(Activity activity) {
        currentActivity = activity;
        new AppOpenShowRunnable(this, activity, 0).run();
    }
}
