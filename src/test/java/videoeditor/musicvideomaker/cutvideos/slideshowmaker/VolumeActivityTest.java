/*
 * Tests the volume screen on a written clip: the seek bar's position becomes the returned
 * VolumeVal and the EditFlag.ISVOLUMED value, the icon toggles mute, and back cancels.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.EditFlag;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {

    static VolumeActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeActivity.class)
                .putExtra("FilePath", MainEditingActivityTest.writeVideo());
        VolumeActivity screen = Robolectric.buildActivity(VolumeActivity.class, intent).setup().get();
        // One second of looper time lets the screen load the clip before the bar is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void halfwayBarIsReturnedAsHalfVolume() throws Exception {
        VolumeActivity screen = open();
        ((SeekBar) screen.findViewById(R.id.volumeSeekbar)).setProgress(50);
        screen.findViewById(R.id.done_btn_txt).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The -1 default would fail the check if the extra were missing.
        assertEquals(0.5f, shadowOf(screen).getResultIntent().getFloatExtra("VolumeVal", -1f), 0f);
        assertTrue(EditFlag.ISVOLUMED.enabled);
        // The flag also keeps the volume, stored as the string "0.5".
        assertEquals("0.5", EditFlag.ISVOLUMED.value);
    }

    @Test
    public void theIconMutesAndUnmutesAndBackReturnsNothing() throws Exception {
        VolumeActivity screen = open();
        SeekBar bar = screen.findViewById(R.id.volumeSeekbar);
        screen.findViewById(R.id.volume_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Muting sets the bar to 0; the second click must restore a nonzero level.
        assertEquals(0, bar.getProgress());
        screen.findViewById(R.id.volume_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, bar.getProgress());

        screen.findViewById(R.id.crop_back_arrow).performClick();
        assertTrue(screen.isFinishing());
        // Backing out returns RESULT_CANCELED, so the caller gets no volume.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
