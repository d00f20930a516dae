package analytics;

import android.content.SharedPreferences;

/** Stand-in for the measurement SDK's preference store: its preferences and the runtime it belongs to. */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Object runtime;

    public PreferenceStore(SharedPreferences preferences, Object runtime) {
        this.preferences = preferences;
        this.runtime = runtime;
    }

    public final SharedPreferences getPreferences() { return preferences; }
}
