/*
 * Drives the editor's bottom panels through its navigation host and checks what each panel writes
 * into the shared EditFlag values, the media player and the navigation state. Each test goes
 * through open, which builds one editor per test instance on first use and remembers the
 * destination it starts on as the menu. It then navigates to the requested panel and returns the
 * fragment now primary in the host. After a done or revert control, the tests run the main looper
 * and expect to be back on that remembered menu. The strip test stands apart: it feeds a
 * TimeLineView straight from the shadow media retriever.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.core.EditFlag;
import app.core.ThumbnailExtractor;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.TimeLineView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.CropFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.VolumeFragment;

/** The editor's crop, trim and volume panels, opened in its navigation host. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {

    /**
     * Built lazily by open; JUnit makes a new test instance per test, so each test gets a fresh
     * editor and later open calls in the same test reuse it.
     */
    MainEditingActivity editor;
    NavController nav;
    /**
     * Id of the host's start destination, captured before any navigation, so tests can check that
     * done and revert return to it.
     */
    int menu;

    /**
     * Takes a navigation destination id and returns the panel fragment shown for it; the first
     * call also sets up the editor, so it must come before any use of editor, nav or menu.
     */
    Fragment open(int panel) throws Exception {
        if (editor == null) {
            // The permission is granted before the editor is built, so the editor finds it already
            // granted when it starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
            editor = MainEditingActivityTest.openEditor(TrimActivityTest.writePlayableVideo());
            nav = Navigation.findNavController(editor, R.id.bottom_fragment_container);
            // Read right after setup, while the host still shows its start destination; reading it
            // after a navigate would record a panel instead.
            menu = nav.getCurrentDestination().getId();
        }
        nav.navigate(panel);
        // A second of looper time lets the navigation transaction and the fragment's view creation
        // finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The host container holds the NavHostFragment; the visible panel is the primary
        // navigation fragment of its child manager, not the container fragment itself.
        return editor.getSupportFragmentManager().findFragmentById(R.id.bottom_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theVolumePanelAppliesItsLevelOrRevertsAndReturnsToTheMenu() throws Exception {
        VolumeFragment volume = (VolumeFragment) open(R.id.VolumeFragment);
        // 150 on the seek bar is stored as the level 1.5, so progress is read as a percentage.
        volume.binding.volumeSeekbar.setProgress(150);
        assertEquals("150", volume.binding.volumeMinVlue.getText().toString());
        // Done applies the level: ISVOL becomes "true" and ISVOLUMED holds the progress divided by
        // 100, here 150 → "1.5".
        volume.binding.doneBtnTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", EditFlag.ISVOL.value);
        assertEquals("1.5", EditFlag.ISVOLUMED.value);
        assertEquals(menu, nav.getCurrentDestination().getId());

        // ISPREV is set by hand so the revert below has a known level to fall back to.
        EditFlag.ISPREV.value = "0.5";
        volume = (VolumeFragment) open(R.id.VolumeFragment);
        // Reopening shows the last applied level again, read back from the stored 1.5.
        assertEquals(150, volume.binding.volumeSeekbar.getProgress());
        // The icon reverts: ISVOL goes to "false", ISVOLUMED takes ISPREV's "0.5", and the player
        // volume is set to 0.5 as well.
        volume.binding.volumeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", EditFlag.ISVOL.value);
        assertEquals("0.5", EditFlag.ISVOLUMED.value);
        assertEquals(0.5f, editor.mediaPlayer.getVolume(), 0.001f);
        assertEquals(menu, nav.getCurrentDestination().getId());
    }

    @Test
    public void theCropPanelsRatiosSetTheFrameAndDoneRecordsTheCrop() throws Exception {
        // Cleared first so the assertion after done shows the panel set it, not an earlier test.
        EditFlag.ISCROPED.enabled = false;
        CropFragment crop = (CropFragment) open(R.id.CropFragment);
        CropView frame = crop.videoView.cropView;
        // Each row pairs a ratio button with the aspect ratio it must fix on the crop frame, e.g.
        // 12/16 = 0.75 and 12/7 ≈ 1.714.
        Object[][] ratios = {{crop.binding.sizeRectanguler416Crop, 12f / 16}, {crop.binding.sizeRectanguler127Crop, 12f / 7},
                {crop.binding.sizeRectanguler23Crop, 2f / 3}, {crop.binding.sizeRectanguler126Crop, 2f}};
        // Each click must both fix the ratio and set its value, checked within 0.001.
        for (Object[] ratio : ratios) {
            ((View) ratio[0]).performClick();
            assertTrue(frame.aspectRatioFixed);
            assertEquals((Float) ratio[1], frame.aspectRatio, 0.001f);
        }
        // The custom choice releases the fixed ratio so the box can be dragged freely.
        crop.binding.sizeRectangulerCustom.performClick();
        assertFalse(frame.aspectRatioFixed);
        // the editor keeps its crop box hidden; shown with a 640x360 picture, it frames the picture
        crop.videoView.videoWidth = 640;
        crop.videoView.videoHeight = 360;
        crop.videoView.setVisibility(View.VISIBLE);
        // Two exact measure and layout passes at 1080x607; the crop rectangle read after done
        // comes from this laid-out size.
        for (int pass = 0; pass < 2; pass++) {
            crop.videoView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(607, View.MeasureSpec.EXACTLY));
            crop.videoView.layout(0, 0, 1080, 607);
        }
        // Done turns ISCROPED on and stores the rectangle as "crop=width:height:left:top".
        crop.binding.doneBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EditFlag.ISCROPED.enabled);
        android.graphics.Rect chosen = crop.videoView.getCropRect();
        assertTrue(chosen.toString(), chosen.width() > 0 && chosen.height() > 0);
        // The expected string is built from getCropRect, so it checks the format and that the
        // stored values match the view's rectangle, not fixed numbers.
        assertEquals(String.format("crop=%d:%d:%d:%d", chosen.width(), chosen.height(), chosen.left, chosen.top), EditFlag.ISCROPED.value);
        assertEquals(menu, nav.getCurrentDestination().getId());
    }

    @Test
    public void theTrimPanelsRangeSetsItsLabelsAndSeeksToItsStart() throws Exception {
        // Expects a 10 000 ms clip; the thumbs map linearly across the slider's width.
        TrimFragment trim = (TrimFragment) open(R.id.TrimFragment);
        View slider = trim.binding.rangeSlider;
        // Dragging the end thumb from the right edge to 0.6 of the width, then the start thumb
        // from 0 to 0.2, gives 6000 and 2000 ms on a 10 s clip.
        TrimActivityTest.drag(slider, slider.getWidth(), slider.getWidth() * 0.6f);
        TrimActivityTest.drag(slider, 0, slider.getWidth() * 0.2f);
        // The player is sought to the new start (2000 ms), the labels show 00:02 and 00:06, and
        // the span label shows 6000 − 2000 = 4000 ms as 00:04.
        assertEquals(2000, trim.startMs);
        assertEquals(6000, trim.endMs);
        assertEquals(2000, editor.mediaPlayer.getCurrentPosition());
        assertEquals("00:02", ((TextView) trim.binding.timeStartView).getText().toString());
        assertEquals("00:06", ((TextView) trim.binding.timeEndView).getText().toString());
        assertEquals("00:04", ((TextView) trim.binding.timeCalcuView).getText().toString());

        // Cleared so the poll below can only end because this trim finished.
        EditFlag.ISTRIMED.enabled = false;
        // The trim must write this file into the cache directory and hand its path to the editor
        // as videoPath.
        java.io.File saved = new java.io.File(editor.getCacheDir(), "outputTrim123.mp4");
        ((View) trim.binding.doneBtnClick.doneTextView).performClick();
        // The trim finishes off the main looper, so each round sleeps for real time and then runs
        // posted callbacks; after 100 rounds it stops, and the assertions below fail.
        for (int i = 0; i < 100 && !EditFlag.ISTRIMED.enabled; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(EditFlag.ISTRIMED.enabled);
        assertTrue(saved.exists());
        assertEquals(saved.getAbsolutePath(), editor.videoPath);
        assertEquals(menu, nav.getCurrentDestination().getId());
    }

    @Test
    public void theTrimPanelsStripSamplesAVideoOfFortyMinutesAcrossItsLength() throws Exception {
        // Builds a TimeLineView without an editor and lets the shadow retriever stand in for the
        // file's metadata and frames.
        android.content.Context context = RuntimeEnvironment.getApplication();
        java.io.File video = new java.io.File(context.getFilesDir(), "long.mp4");
        // An empty file is enough: duration and frames come from data registered under the same
        // DataSource, not from the file's bytes.
        new java.io.FileOutputStream(video).close();
        TimeLineView strip = new TimeLineView(context, null);
        strip.videoUri = android.net.Uri.fromFile(video);
        DataSource source = DataSource.toDataSource(context, strip.videoUri);
        // 2 400 000 ms is 40 minutes; in microseconds that is 2 400 000 000, past the int range.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2400000");
        // Frames exist only at 0 and at 1 200 000 000 µs (20 minutes), so a slot is filled only
        // when the extractor asks for one of those exact times.
        for (long us : new long[] {0, 1_200_000_000L}) {
            ShadowMediaMetadataRetriever.addFrame(source, us, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        }
        // The extractor takes the strip and a height of twice the strip's frame height, then
        // delivers its bitmaps through the main looper.
        new ThumbnailExtractor(strip, strip.frameHeight * 2).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Two slots over 40 minutes means sampling at 0 and at 20 minutes; a non-null second
        // bitmap shows the 20-minute time in µs was reached without wrapping.
        assertEquals(2, strip.frameBitmaps.size());
        assertTrue("the second frame is 20 minutes in", strip.frameBitmaps.get(1) != null);
    }

    @Test
    public void theSplitAndTextPanelsShowTheirLayouts() throws Exception {
        // Only checks that each panel inflated a view after navigation.
        assertTrue(open(R.id.SplitFragment).getView() != null);
        assertTrue(open(R.id.TextFragment).getView() != null);
    }
}
