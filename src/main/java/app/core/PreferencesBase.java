/*
 * Opens the private (mode 0) SharedPreferences file "prefs" that subclasses read and write.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesBase {
    public final SharedPreferences preferences;

    public PreferencesBase(Context context) {
        this.preferences = context.getSharedPreferences("prefs", 0);
    }
}
