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
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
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

    @Test
    public void eachPresetSetsItsRatioAndCustomFreesIt() throws Exception {
        String video = MainEditingActivityTest.writeVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCropActivity.class)
                .putExtra("FileChangedPath", video).putExtra("mW", 640).putExtra("mH", 360);
        VideoCropActivity screen = Robolectric.buildActivity(VideoCropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CropVideoView crop = screen.findViewById(R.id.cropVideoView);
        Object[][] presets = {
                {screen.binding.contentFrame, 1f}, {screen.binding.captionLabel, 4f / 3}, {screen.binding.primaryLabel, 2f / 3},
                {screen.binding.secondaryLabel, 3f / 2}, {screen.binding.dividerView, 2.35f}, {screen.binding.subtitleLabel, 2f},
                {screen.binding.titleLabel, 0.5f}, {screen.binding.bindingState, 4f / 5}, {screen.binding.overlayIcon, 9f / 16},
                {screen.binding.scrollContainer, 16f / 9}};
        for (Object[] preset : presets) {
            ((View) preset[0]).performClick();
            assertTrue(crop.cropView.aspectRatioFixed);
            assertEquals((Float) preset[1], crop.cropView.aspectRatio, 0.001f);
        }
        ((View) screen.binding.statusBadge).performClick();
        assertEquals(false, crop.cropView.aspectRatioFixed);
    }
}
