package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.EditFlag;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

@RunWith(RobolectricTestRunner.class)
public class TrimActivityTest {

    @Test
    public void aTrimmedRangeIsSavedAndReturned() throws Exception {
        String video = MainEditingActivityTest.writeVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimActivity.class)
                .putExtra("FilePath", video).putExtra("FileChangedPath", video).putExtra("mDu", 10000L).putExtra("mName", 1);
        TrimActivity screen = Robolectric.buildActivity(TrimActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.binding.loadingBar.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        screen.binding.rangeSlider.setRange(200, 700);
        screen.updateTrimRange(200, 700, true);
        screen.binding.playerController.moreText.performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String trimmed = shadowOf(screen).getResultIntent().getStringExtra("TrimPath");
        assertTrue(trimmed, new File(trimmed).exists());
        assertTrue(EditFlag.ISTRIMED.enabled);

        // the positions are kept for the next trim screen, which restores them
        assertEquals(700, android.preference.PreferenceManager.getDefaultSharedPreferences(screen).getInt("trimRightIndex", 0));
        TrimActivity again = Robolectric.buildActivity(TrimActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && again.binding.loadingBar.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(700, again.trimRightProgress);
    }

    @Test
    public void durationsShowHoursOnlyWhenThereAreSome() {
        assertEquals("01:05", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 65_000L));
        assertEquals("01:02:05", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 3_725_000L));
        assertEquals("13:00:00", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 13 * 3_600_000L));
    }
}
