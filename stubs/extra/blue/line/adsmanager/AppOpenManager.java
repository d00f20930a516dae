package extra.blue.line.adsmanager;

import android.app.Application;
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

    public AppOpenManager(Application context, AppOpenConfig adConfig, String adUnitId, AdRequestBuilder request, Function0 callback) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }
}
