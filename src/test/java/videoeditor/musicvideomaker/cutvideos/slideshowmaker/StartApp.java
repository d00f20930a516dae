package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

/**
 * Starts the app under Robolectric, its host here (the README's start command): the manifest's
 * application class and launcher activity come up; it prints what the splash shows and which
 * activity it starts next. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        View splashViews = splash.findViewById(R.id.splash_views);
        System.out.println("splash shows: " + (splashViews.getVisibility() == View.VISIBLE
                ? ((TextView) splash.findViewById(R.id.splashTitleTxt)).getText() : "welcome views"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("next activity: " + (next == null ? "none" : next.getComponent().getClassName()));
    }
}
