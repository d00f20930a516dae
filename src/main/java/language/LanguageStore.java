/*
 * Thin layer over LanguagePrefs. The static get, getInstance and getPrefs each build a new store,
 * and the code getters and the setter all go to the inherited getLanguage and setLanguage.
 */
package language;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.LanguagePrefs;
import state.MutableState;

/**
 * The stored language (keys languageSelected, languageSelectedName, languageDone in the "prefs"
 * file), under every name the screens use for it.
 */
public final class LanguageStore extends LanguagePrefs {
    /**
     * Java runs field initialisers after super(context) returns, so this copies the inherited
     * preferences as the superclass constructor left them.
     */
    public final SharedPreferences prefs = preferences;

    public LanguageStore(Context context) {
        super(context);
    }

    /**
     * No instance is cached; every call builds a fresh store.
     */
    public static LanguageStore get(Context context) {
        return new LanguageStore(context);
    }

    public static LanguageStore getInstance(Context context) {
        return get(context);
    }

    public static LanguageStore getPrefs(Context context) {
        return get(context);
    }

    /**
     * Wraps the initial value in a new MutableState; no store is involved.
     */
    public static MutableState createState(Object initial) {
        return new MutableState(initial);
    }

    public final String getLanguageCode() {
        return getLanguage();
    }

    public final String getSelectedLanguage() {
        return getLanguage();
    }

    public final void setLanguageCode(String languageCode) {
        setLanguage(languageCode);
    }
}
