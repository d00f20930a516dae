package adhelpers;

import android.app.Activity;

/** The splash's full-screen ad holder (see ads.AdHelper). */
public final class LanguageSelectAdHelper extends ads.AdHelper {
    public LanguageSelectAdHelper(Activity activity) {
    }
}
