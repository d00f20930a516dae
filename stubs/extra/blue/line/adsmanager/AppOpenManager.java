package extra.blue.line.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import impl.AppOpenAdImpl;
import adconfig.AppOpenConfig;
import adrequest.AdRequestBuilder;
import kotlin.jvm.functions.Function0;

/** Stand-in for the ads manager's app-open ad manager. */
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

    public AppOpenManager(Application context, AppOpenConfig adConfig, String adUnitId, AdRequestBuilder request, Function0 callback) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.preferences = context.getSharedPreferences("app_open_ads", 0);
    }
}
