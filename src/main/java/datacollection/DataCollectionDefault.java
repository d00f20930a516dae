/*
 * Decides the default for Firebase data collection for one named instance. A stored preference
 * wins; otherwise the app manifest's meta-data value is used, and failing that, true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import directboot.DirectBootContext;

public final class DataCollectionDefault {
    public final boolean enabled;

    public DataCollectionDefault(Context context, final String s) {
        context = DirectBootContext.getDeviceContext(context);
        // One preference file per name s, opened in mode 0 (Context.MODE_PRIVATE) on the context
        // that DirectBootContext returns.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + s, 0);
        boolean enabled;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Fall back to the manifest meta-data, defaulting to enabled
            lookup: {
                try {
                    final PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        enabled = true;
                        break lookup;
                    }
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    // A missing package manager, application info, meta-data bundle or key each
                    // leaves the value at true, so an explicit false in the manifest is the only
                    // way this branch turns collection off.
                    if (applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = true;
                        break lookup;
                    }
                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                } catch (PackageManager.NameNotFoundException ex) {
                    enabled = true;
                }
            }
        }
        this.enabled = enabled;
    }
}
