/*
 * Checks the settings screen's rows and its rating dialog. The rate row opens a star dialog; a low
 * rating sends a mail, five stars do not, and no star only shows a toast. Any rating stores -1
 * under PREFERENCE_EXTRA_RATE_COUNT_VALUE in "app_shared_preference", and a stored -1 hides the
 * rate row on the next start. The other rows start a share chooser, a VIEW intent for the terms
 * and the language screen.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void threeStarsSendTheRatingByMail() {
        // A mail app is registered for mailto SENDTO intents, so the rating mail has a target to
        // resolve to.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_rate_us_lay).performClick();
        // Five seconds of looper time let the rating dialog appear before it is read from the
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Fragment dialog = settings.getSupportFragmentManager().getFragments().get(0);
        View stars = dialog.getView();
        assertEquals(settings.getString(R.string.ratingTitleTxt1), ((TextView) stars.findViewById(R.id.text1ID)).getText().toString());
        stars.findViewById(R.id.rating_third_star).performClick();
        stars.findViewById(R.id.rateBtnID).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent sent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // Three stars produce a mail whose subject carries the star count.
        assertEquals("Rating: 3", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // -1 marks the app as rated; 0 is the default when nothing was stored.
        assertEquals(-1, settings.getSharedPreferences("app_shared_preference", 0).getInt("PREFERENCE_EXTRA_RATE_COUNT_VALUE", 0));
    }

    @Test
    public void rowsShareOpenTermsAndTheLanguageScreenAndTheRateRowGoesOnceRated() {
        // Stored before the activity starts, since the rate row's visibility is decided when the
        // screen is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_shared_preference", 0).edit()
                .putInt("PREFERENCE_EXTRA_RATE_COUNT_VALUE", -1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.set_rate_us_lay).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.set_share_lay).getVisibility());

        settings.findViewById(R.id.set_share_lay).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video Editor", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        settings.findViewById(R.id.set_term_cond_lay).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());

        settings.findViewById(R.id.set_lang_lay).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), language.getComponent().getClassName());
        // Opened from settings, the language screen is told this is not the first start.
        assertEquals(false, language.getBooleanExtra("isFirstStart", true));
    }

    @Test
    public void theRateButtonWithoutAStarOnlyAsksForOne() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_rate_us_lay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View dialog = settings.getSupportFragmentManager().getFragments().get(0).getView();
        dialog.findViewById(R.id.rateBtnID).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        // Without a star nothing is stored, so the value stays at its default 0.
        assertEquals(0, settings.getSharedPreferences("app_shared_preference", 0).getInt("PREFERENCE_EXTRA_RATE_COUNT_VALUE", 0));
    }

    @Test
    public void fiveStarsAskForAStoreReviewInsteadOfAMail() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_rate_us_lay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View dialog = settings.getSupportFragmentManager().getFragments().get(0).getView();
        dialog.findViewById(R.id.rating_fifth_star).performClick();
        dialog.findViewById(R.id.rateBtnID).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Five stars must not start a mail; a null next intent also passes because no other
        // activity is required.
        assertTrue(String.valueOf(next), next == null || !Intent.ACTION_SENDTO.equals(next.getAction()));
        assertEquals(-1, settings.getSharedPreferences("app_shared_preference", 0).getInt("PREFERENCE_EXTRA_RATE_COUNT_VALUE", 0));
    }
}
