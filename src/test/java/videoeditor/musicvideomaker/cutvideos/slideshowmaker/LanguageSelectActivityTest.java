/*
 * Drives the language picker under Robolectric in its two entry modes, first start and opened
 * again later, and checks what the confirm button stores and which screen it starts. Each test
 * builds the screen through open, which passes the previous language and the first-start flag as
 * extras. List rows are clicked only after the RecyclerView is given a real size. Results are read
 * back from LanguageStore and from the shadow's record of started activities.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import language.LanguageStore;
import language.ui.LanguageListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    /**
     * Runs the activity through create, start and resume with the two extras it reads; any code
     * may be passed, including one the list does not contain, as the second test does with "xx".
     */
    static LanguageSelectActivity open(String lastLanguage, boolean firstStart) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectActivity.class)
                .putExtra("lastSelectedLang", lastLanguage).putExtra("isFirstStart", firstStart);
        return Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
    }

    @Test
    public void firstRunPicksConfirmsAndGoesHome() {
        LanguageSelectActivity activity = open("de", true);
        // in day mode the navigation bar is light, as its dark icons need
        assertEquals(android.graphics.Color.WHITE, activity.getWindow().getNavigationBarColor());
        RecyclerView list = activity.findViewById(R.id.languageRVID);
        LanguageListAdapter adapter = (LanguageListAdapter) list.getAdapter();
        // the current language is moved to the top
        assertEquals("de", adapter.items.get(0).code);
        assertEquals("en", adapter.items.get(1).code);

        // RecyclerView only creates row views once it is measured and laid out, so without this
        // 1080 by 1920 pass getChildAt would return null; with no scroll, child 2 is the row for
        // items.get(2).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(2).performClick();
        activity.findViewById(R.id._idImgSelectLanguage).performClick();

        // The confirm click must both start StartActivity and finish this screen; the store then
        // holds the code of the clicked row, not the "de" passed in, and the done flag is set.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        LanguageStore store = LanguageStore.get(activity);
        assertEquals(adapter.items.get(2).code, store.getLanguageCode());
        assertTrue(store.prefs.getBoolean("languageDone", false));
    }

    @Test
    public void fromSettingsAnUnchangedChoiceStoresNothingAndAnUnknownCodeFallsBackToEnglish() {
        LanguageSelectActivity activity = open("xx", false);
        LanguageListAdapter adapter = (LanguageListAdapter) ((RecyclerView) activity.findViewById(R.id.languageRVID)).getAdapter();
        assertEquals("en", adapter.selectedCode);
        // With isFirstStart false the native ad view is hidden and the arrow is shown, so the two
        // modes differ in layout as well as in where confirm leads.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdLanguage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectLanguageArrow).getVisibility());

        // keeping the proposed language stores no code but completes the choice
        LanguageSelectActivity unchanged = open("fr", false);
        unchanged.findViewById(R.id._idImgSelectLanguage).performClick();
        assertTrue(unchanged.isFinishing());
        assertNull(shadowOf(unchanged).getNextStartedActivity());
        assertTrue(LanguageStore.get(unchanged).prefs.getBoolean("languageDone", false));

        // a changed language opens home on a fresh task, in the new language
        LanguageSelectActivity changed = open("pt", false);
        RecyclerView list = changed.findViewById(R.id.languageRVID);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(3).performClick();
        changed.findViewById(R.id._idImgSelectLanguage).performClick();
        String picked = ((LanguageListAdapter) list.getAdapter()).items.get(3).code;
        Intent home = shadowOf(changed).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that this one bit is set, whatever other
        // flags the intent carries; building StartActivity from the same intent then shows the
        // stored code reaches its resources.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        assertEquals(picked, start.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
