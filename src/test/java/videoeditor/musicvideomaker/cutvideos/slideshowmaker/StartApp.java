/*
 * Boots the app once under Robolectric and prints what happens rather than asserting. It first
 * starts the androidx.startup provider by hand, then builds the splash activity and pumps the
 * looper until the splash starts another activity. Finally it opens an editor on a written clip,
 * follows its premium icon and builds the premium screen from that intent. Every result goes to
 * standard output.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SubscriptionInternalActivity;

/**
 * Starts the app under Robolectric, its host here (the README's start command): the manifest's
 * application class, its startup provider and launcher activity come up; it prints what the splash
 * shows, which activity it starts next, and the premium screen opened from the editor. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The application class is the one Robolectric created from the manifest; its name is
        // printed as a check that the right one came up.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // the host starts the manifest's providers, as a device does; androidx.startup builds billing
        Robolectric.setupContentProvider(InitializationProvider.class, "videoeditor.musicvideomaker.cutvideos.slideshowmaker.androidx-startup");
        // The splash has to be built after the provider so that anything it reads at startup
        // already exists.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This waits at most 100 rounds, each sleeping 10 ms of real time for background threads
        // and advancing the looper 200 ms, so about 20 s of simulated time in all. peek leaves the
        // intent queued for the read below.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        View splashViews = splash.findViewById(R.id.splash_views);
        // When splash_views is visible its title text is printed; otherwise the label "welcome
        // views" stands for the other layout.
        System.out.println("splash shows: " + (splashViews.getVisibility() == View.VISIBLE
                ? ((TextView) splash.findViewById(R.id.splashTitleTxt)).getText() : "welcome views"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("next activity: " + (next == null ? "none" : next.getComponent().getClassName()));

        // the editor's premium icon opens the premium screen, which stays unpaid with no store here
        MainEditingActivity editor = MainEditingActivityTest.openEditor(MainEditingActivityTest.writeVideo());
        editor.findViewById(R.id.editPremiumIcon).performClick();
        Intent premium = shadowOf(editor).getNextStartedActivity();
        // The premium activity is built from the exact intent the icon produced, so extras the
        // icon sets reach it as they would on a device.
        Robolectric.buildActivity(SubscriptionInternalActivity.class, premium).setup();
        System.out.println("premium screen: " + premium.getComponent().getClassName()
                + (com.bumptech.glide.e_2.k(editor) ? ", paid" : ", unpaid"));
    }
}
