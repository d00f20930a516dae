/*
 * Tests the crop screen, opened by open on a clip from MainEditingActivityTest.writeVideo with the
 * size passed as mW and mH. Preset views fix the crop view's aspect ratio, the custom view frees
 * it, and dragging moves the CropEdge values within the picture's rectangle. durationLabel renders
 * the crop and returns CropPath, and the EditFlag.ISCROPED flag records the outcome. The presets
 * test pairs each preset view with its ratio.
 */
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
import edge.CropEdge;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {

    static VideoCropActivity open(int width, int height) throws Exception {
        String video = MainEditingActivityTest.writeVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCropActivity.class)
                .putExtra("FilePath", video).putExtra("FileChangedPath", video).putExtra("mW", width).putExtra("mH", height);
        VideoCropActivity screen = Robolectric.buildActivity(VideoCropActivity.class, intent).setup().get();
        // One second of looper time lets the player and crop view lay out before the tests read
        // the picture rectangle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void sixteenByNineIsCroppedAndReturned() throws Exception {
        VideoCropActivity screen = open(480, 480);

        ((View) screen.binding.scrollContainer).performClick();
        // durationLabel starts the render. The screen then finishes with RESULT_OK and the output
        // path under CropPath.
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
        // the crop effect in the render's -1..1 coordinates frames 16:9 of the picture's pixels
        j1.i_2 effect = (j1.i_2) screen.cropPresenter.item.effects.videoEffects.get(0);
        CropVideoView crop = screen.findViewById(R.id.cropVideoView);
        // Multiplying each span by the view's size converts it to pixels; the factor of two from
        // the -1..1 range cancels in the ratio. Top minus bottom is used because y grows upward in
        // these coordinates.
        float width = (effect.right - effect.left) * crop.cropView.getWidth();
        float height = (effect.top - effect.bottom) * crop.cropView.getHeight();
        assertEquals(16f / 9, width / height, 0.05f);
    }

    @Test
    public void aRenderErrorShowsItsMessageAndCountsNoCrop() throws Exception {
        VideoCropActivity screen = open(480, 480);
        new File(screen.filePath).delete();
        // The flag is forced on first so the loop can wait for the failed render to clear it, for
        // at most 100 rounds.
        EditFlag.ISCROPED.enabled = true;
        screen.binding.durationLabel.performClick();
        for (int i = 0; i < 100 && EditFlag.ISCROPED.enabled; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("clip.mp4"));
        assertEquals(false, EditFlag.ISCROPED.enabled);
        assertEquals(View.GONE, ((View) screen.binding.loadingRing).getVisibility());
        assertEquals(false, screen.isFinishing());
    }

    @Test
    public void withoutAChangedPathTheScreenOpensWithNothingToPlay() {
        // Without FilePath or FileChangedPath, filePath stays null and the activity stays open
        // instead of finishing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCropActivity.class).putExtra("mW", 480).putExtra("mH", 480);
        VideoCropActivity screen = Robolectric.buildActivity(VideoCropActivity.class, intent).setup().get();
        assertEquals(null, screen.filePath);
        assertEquals(false, screen.isFinishing());
    }

    static void touch(View view, int action, float x, float y) {
        // Both times are 0 and the meta state is 0; only the action and position vary.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void dragsStayInsideThePictureAndResetRefitsTheFrame() throws Exception {
        VideoCropActivity screen = open(640, 360);
        CropVideoView crop = screen.findViewById(R.id.cropVideoView);
        // bitmapRect is the picture's area inside the crop view, and every edge drag is checked
        // against it.
        android.graphics.Rect picture = crop.cropView.bitmapRect;
        ((View) screen.binding.statusBadge).performClick();

        // TOP.x and BOTTOM.x hold vertical positions, so middle is the crop's vertical center;
        // grabbing an edge there avoids its corners.
        float middle = (CropEdge.TOP.x + CropEdge.BOTTOM.x) / 2;
        float left = CropEdge.LEFT.x;
        touch(crop.cropView, android.view.MotionEvent.ACTION_DOWN, left, middle);
        touch(crop.cropView, android.view.MotionEvent.ACTION_MOVE, left + 40, middle);
        touch(crop.cropView, android.view.MotionEvent.ACTION_UP, left + 40, middle);
        assertEquals(left + 40, CropEdge.LEFT.x, 1f);
        touch(crop.cropView, android.view.MotionEvent.ACTION_DOWN, CropEdge.LEFT.x, middle);
        // Dragging the left edge 500 px past the picture's left leaves it at picture.left.
        touch(crop.cropView, android.view.MotionEvent.ACTION_MOVE, picture.left - 500, middle);
        touch(crop.cropView, android.view.MotionEvent.ACTION_UP, picture.left - 500, middle);
        assertEquals(picture.left, CropEdge.LEFT.x, 1f);

        // Grabbing the bottom-right corner moves both edges. Past the picture they clamp to its
        // right and bottom.
        touch(crop.cropView, android.view.MotionEvent.ACTION_DOWN, CropEdge.RIGHT.x, CropEdge.BOTTOM.x);
        touch(crop.cropView, android.view.MotionEvent.ACTION_MOVE, picture.right + 500, picture.bottom + 500);
        touch(crop.cropView, android.view.MotionEvent.ACTION_UP, picture.right + 500, picture.bottom + 500);
        assertEquals(picture.right, CropEdge.RIGHT.x, 1f);
        assertEquals(picture.bottom, CropEdge.BOTTOM.x, 1f);

        touch(crop.cropView, android.view.MotionEvent.ACTION_DOWN, CropEdge.LEFT.x, middle);
        touch(crop.cropView, android.view.MotionEvent.ACTION_MOVE, CropEdge.LEFT.x + 60, middle);
        // The reset runs while the drag is still unfinished, with no ACTION_UP sent, and it still
        // refits all four edges to the whole picture.
        screen.binding.timeLabel.performClick();
        assertEquals(picture.left, CropEdge.LEFT.x, 1f);
        assertEquals(picture.top, CropEdge.TOP.x, 1f);
        assertEquals(picture.right, CropEdge.RIGHT.x, 1f);
        assertEquals(picture.bottom, CropEdge.BOTTOM.x, 1f);
    }

    @Test
    public void eachPresetSetsItsRatioAndCustomFreesIt() throws Exception {
        VideoCropActivity screen = open(640, 360);
        CropVideoView crop = screen.findViewById(R.id.cropVideoView);
        // Each pair is a preset view and the width-to-height ratio it must set; 2.35 and 9/16 test
        // non-integer and portrait ratios.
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
