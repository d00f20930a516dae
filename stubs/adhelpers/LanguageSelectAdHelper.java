package adhelpers;

import android.app.Activity;
import ads.AdLoadedResult;
import consent.ConsentForm;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for the ads manager's splash full-screen helper: it asks for its form at once; the
 * stand-in inventory fills only when a test lets it (adcore.AdInventory.fills).
 */
public final class LanguageSelectAdHelper extends ads.AdHelper {
    public LanguageSelectAdHelper(Activity activity) {
        if (adcore.AdInventory.fills) {
            ((MutableStateFlow) stateHolder.flow).setValue(new AdLoadedResult(new ConsentForm(activity.getApplication())));
        }
    }
}
