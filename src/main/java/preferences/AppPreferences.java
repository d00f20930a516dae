/*
 * Opens the app_preferences file in MODE_PRIVATE, readable only by this app, and exposes it. Reads
 * and writes go through sharedPreferences directly.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The premium state that billing writes (is_subscribe, purchase_key). */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
