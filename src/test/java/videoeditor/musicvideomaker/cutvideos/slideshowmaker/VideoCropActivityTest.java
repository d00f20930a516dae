package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.EditFlag;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {

    @Test
    public void sixteenByNineIsCroppedAndReturned() throws Exception {
        String video = MainEditingActivityTest.writeVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCropActivity.class)
                .putExtra("FilePath", video).putExtra("FileChangedPath", video).putExtra("mW", 640).putExtra("mH", 360);
        VideoCropActivity screen = Robolectric.buildActivity(VideoCropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ((View) screen.binding.scrollContainer).performClick();
        screen.binding.durationLabel.performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String cropped = shadowOf(screen).getResultIntent().getStringExtra("CropPath");
        assertTrue(cropped, new File(cropped).exists());
        assertTrue(EditFlag.ISCROPED.enabled);
    }
}
