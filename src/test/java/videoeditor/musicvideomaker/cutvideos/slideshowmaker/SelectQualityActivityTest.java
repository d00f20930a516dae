/*
 * Checks the export-quality screen: each choice updates its label and the size estimate, GIF
 * toggles the format flag but is refused for clips of a minute or more, and export hands the
 * parameters on to the export screen. open builds the screen from an ExportParams whose only field
 * set is the input path, passed under "mSELECTEDData". Tests clear EditFlag.ISFORMATED first
 * because it is shared state the screen reads and writes.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.core.EditFlag;
import models.ExportParams;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectQualityActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectQualityActivityTest {

    /**
     * Needs a path whose duration the screen can read; the estimate and the GIF rule depend on it.
     */
    static SelectQualityActivity open(String path) {
        ExportParams params = new ExportParams();
        params.inputPath = path;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectQualityActivity.class).putExtra("mSELECTEDData", params);
        return Robolectric.buildActivity(SelectQualityActivity.class, intent).setup().get();
    }

    @Test
    public void choicesUpdateTheLabelsAndEstimateAndExportOpensTheExportScreen() throws Exception {
        EditFlag.ISFORMATED.enabled = false;
        SelectQualityActivity screen = open(MainEditingActivityTest.writeVideo());
        // 10 s at 1080p, 30 fps: (1920*1080*30*0.1 + 128000) / 8 * 10 bytes
        assertEquals("1080p", ((TextView) screen.binding.slotL).getText().toString());
        // 1920×1080×30×0.1 = 6 220 800, plus 128 000 = 6 348 800 bits per second, /8 = 793 600
        // bytes, ×10 s = 7 936 000 bytes, about 7.57 MiB, shown as "7.6 MB".
        assertEquals("7.6 MB", screen.binding.dayLabel.getText().toString());

        screen.binding.slotI.performClick();
        assertEquals("720p", ((TextView) screen.binding.slotL).getText().toString());
        // 720p: (1280×720×30×0.1 + 128 000)/8 ×10 = 3 616 000 bytes, about 3.45 MiB, shown as "3.4
        // MB".
        assertEquals("3.4 MB", screen.binding.dayLabel.getText().toString());
        screen.binding.slotD.performClick();
        assertEquals("24fps", ((TextView) screen.binding.slotG).getText().toString());
        // 24 fps keeps 720p: (1280×720×24×0.1 + 128 000)/8 ×10 = 2 924 800 bytes, about 2.79 MiB,
        // shown as "2.8 MB".
        assertEquals("2.8 MB", screen.binding.dayLabel.getText().toString());
        // Choosing GIF sets ISFORMATED and the format label; the next click clears the flag again.
        screen.binding.topScrollView.performClick();
        assertTrue(EditFlag.ISFORMATED.enabled);
        assertEquals("GIF", ((TextView) screen.binding.slotA).getText().toString());
        screen.binding.monthLabel.performClick();
        assertFalse(EditFlag.ISFORMATED.enabled);

        screen.binding.weekLabel.performClick();
        // Export starts OnExportActivity with the same parameters extended by an output path
        // ending in ".mp4", and closes this screen.
        Intent export = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnExportActivity.class.getName(), export.getComponent().getClassName());
        ExportParams params = (ExportParams) export.getSerializableExtra("mSELECTEDData");
        assertTrue(params.outputPath, params.outputPath.endsWith(".mp4"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aGifOfAMinuteOrMoreIsRefused() throws Exception {
        EditFlag.ISFORMATED.enabled = false;
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "minute.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] {0, 0, 0, 24});
        }
        // 60 000 ms is exactly one minute, the smallest length that must be refused.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        SelectQualityActivity screen = open(video.getAbsolutePath());
        String format = ((TextView) screen.binding.slotA).getText().toString();
        screen.binding.topScrollView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The refusal leaves the flag off, shows the one-minute toast and keeps the format label
        // as it was before the click.
        assertFalse(EditFlag.ISFORMATED.enabled);
        assertEquals(screen.getString(R.string.gifOnlyOneMintTxt), ShadowToast.getTextOfLatestToast());
        assertEquals(format, ((TextView) screen.binding.slotA).getText().toString());
        screen.binding.contentLayout.performClick();
        assertTrue(screen.isFinishing());
    }
}
