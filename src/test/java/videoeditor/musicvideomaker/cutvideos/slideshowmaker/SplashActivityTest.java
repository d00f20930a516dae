/*
 * Checks where the splash screen leads. On a first start it shows the welcome view; its start
 * button switches back to the splash view and, after the splash's wait, opens the language screen
 * marked as first start. Once a language has been chosen, the splash finishes and opens the home
 * screen. Both paths involve work the splash posts to the main looper from a background check, so
 * the tests poll with idleUntil and then give the looper extra time.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import language.LanguageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper, also for what the splash's background check posts to it. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms real time and 50 ms looper time; it returns quietly on
        // timeout, so the assertions that follow do the checking.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void welcomeStartButtonLeadsToLanguageChoice() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AllLevelApp);
        // The welcome view depends on this default preference being true, so it is written before
        // the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SP_SPLASH_START", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View welcome = activity.findViewById(R.id.welocome_views);
        idleUntil(() -> welcome.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.splash_views).getVisibility());

        activity.findViewById(R.id.splash_start_main_btn).performClick();
        assertEquals(View.GONE, welcome.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_views).getVisibility());
        // Fifteen seconds of looper time cover the splash's wait before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFirstStart", false));
        // The language screen receives the currently stored language code as the last selection.
        assertEquals(LanguageStore.get(activity).getLanguageCode(), next.getStringExtra("lastSelectedLang"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenLanguageLeadsHome() throws Exception {
        // Marking the language as done in LanguageStore's preferences is what routes the splash to
        // the home screen.
        LanguageStore.get(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("languageDone", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> activity.isFinishing());
        // The next activity may be started around the finish call, so a few more seconds of looper
        // time run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
