package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import models.ExportParams;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

@RunWith(RobolectricTestRunner.class)
public class OnExportActivityTest {

    @Test
    public void theRenderedExportIsSavedAndSharedThroughTheAppsFileProvider() throws Exception {
        ExportParams params = new ExportParams();
        params.inputPath = MainEditingActivityTest.writeVideo();
        params.outputPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "editedFile1.mp4").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnExportActivity.class).putExtra("mSELECTEDData", params);
        OnExportActivity screen = Robolectric.buildActivity(OnExportActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && screen.outputUri == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(String.valueOf(screen.outputUri), screen.outputUri != null);
        assertEquals("videoeditor.musicvideomaker.cutvideos.slideshowmaker.provider", screen.outputUri.getAuthority());
        assertTrue(new File(params.outputPath).exists());
    }
}
