/*
 * Reads and writes the chosen UI language code in the shared "prefs" file opened by
 * PreferencesBase.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.play_billing.r0_2;

public class LanguagePrefs extends PreferencesBase {
    public static final int DEFAULT_FLAG = 0;

    public final String getLanguage() {
        // With no saved value, the code "en" is returned.
        String language = preferences.getString("languageSelected", "en");
        r0_2.e(language);
        return language;
    }

    public final void setLanguage(String languageSelected) {
        r0_2.i(languageSelected, "languageSelected");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later getLanguage calls see the new code immediately.
        preferences.edit().putString("languageSelected", languageSelected).apply();
    }

    public LanguagePrefs(Context context) {
        super(context);
    }
}
