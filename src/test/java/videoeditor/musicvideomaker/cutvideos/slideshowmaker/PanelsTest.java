package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import app.core.EditFlag;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.CropFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.VolumeFragment;

/** The editor's crop, trim and volume panels, opened in its navigation host. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {

    MainEditingActivity editor;
    NavController nav;
    int menu;

    Fragment open(int panel) throws Exception {
        if (editor == null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
            editor = MainEditingActivityTest.openEditor(TrimActivityTest.writePlayableVideo());
            nav = Navigation.findNavController(editor, R.id.bottom_fragment_container);
            menu = nav.getCurrentDestination().getId();
        }
        nav.navigate(panel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor.getSupportFragmentManager().findFragmentById(R.id.bottom_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theVolumePanelAppliesItsLevelOrRevertsAndReturnsToTheMenu() throws Exception {
        VolumeFragment volume = (VolumeFragment) open(R.id.VolumeFragment);
        volume.binding.volumeSeekbar.setProgress(150);
        assertEquals("150", volume.binding.volumeMinVlue.getText().toString());
        volume.binding.doneBtnTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", EditFlag.ISVOL.value);
        assertEquals("1.5", EditFlag.ISVOLUMED.value);
        assertEquals(menu, nav.getCurrentDestination().getId());

        EditFlag.ISPREV.value = "0.5";
        volume = (VolumeFragment) open(R.id.VolumeFragment);
        assertEquals(150, volume.binding.volumeSeekbar.getProgress());
        volume.binding.volumeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", EditFlag.ISVOL.value);
        assertEquals("0.5", EditFlag.ISVOLUMED.value);
        assertEquals(0.5f, editor.mediaPlayer.getVolume(), 0.001f);
        assertEquals(menu, nav.getCurrentDestination().getId());
    }

    @Test
    public void theCropPanelsRatiosSetTheFrameAndDoneRecordsTheCrop() throws Exception {
        EditFlag.ISCROPED.enabled = false;
        CropFragment crop = (CropFragment) open(R.id.CropFragment);
        CropView frame = crop.videoView.cropView;
        Object[][] ratios = {{crop.binding.sizeRectanguler416Crop, 12f / 16}, {crop.binding.sizeRectanguler127Crop, 12f / 7},
                {crop.binding.sizeRectanguler23Crop, 2f / 3}, {crop.binding.sizeRectanguler126Crop, 2f}};
        for (Object[] ratio : ratios) {
            ((View) ratio[0]).performClick();
            assertTrue(frame.aspectRatioFixed);
            assertEquals((Float) ratio[1], frame.aspectRatio, 0.001f);
        }
        crop.binding.sizeRectangulerCustom.performClick();
        assertFalse(frame.aspectRatioFixed);
        crop.binding.doneBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EditFlag.ISCROPED.enabled);
        assertEquals(menu, nav.getCurrentDestination().getId());
    }

    @Test
    public void theTrimPanelsRangeSetsItsLabelsAndSeeksToItsStart() throws Exception {
        TrimFragment trim = (TrimFragment) open(R.id.TrimFragment);
        View slider = trim.binding.rangeSlider;
        TrimActivityTest.drag(slider, slider.getWidth(), slider.getWidth() * 0.6f);
        TrimActivityTest.drag(slider, 0, slider.getWidth() * 0.2f);
        assertEquals(2000, trim.startMs);
        assertEquals(6000, trim.endMs);
        assertEquals(2000, editor.mediaPlayer.getCurrentPosition());
        assertEquals("00:02", ((TextView) trim.binding.timeStartView).getText().toString());
        assertEquals("00:06", ((TextView) trim.binding.timeEndView).getText().toString());
        assertEquals("00:04", ((TextView) trim.binding.timeCalcuView).getText().toString());

        EditFlag.ISTRIMED.enabled = false;
        java.io.File saved = new java.io.File(editor.getCacheDir(), "outputTrim123.mp4");
        ((View) trim.binding.doneBtnClick.doneTextView).performClick();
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
    public void theSplitAndTextPanelsShowTheirLayouts() throws Exception {
        assertTrue(open(R.id.SplitFragment).getView() != null);
        assertTrue(open(R.id.TextFragment).getView() != null);
    }
}
