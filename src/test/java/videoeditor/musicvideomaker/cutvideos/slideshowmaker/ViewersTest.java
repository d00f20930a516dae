/*
 * Tests two viewers. The first opens the image preview on a named file, checks the title and backs
 * out. The second gives the surface player a one-item list, fires the surface callbacks by hand
 * and checks that playback started and the crop overlay is placed. ShadowMediaPlayer supplies the
 * player, so the clip needs registered media info and no real file.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageButton;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropOverlayView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MediaPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Test
    public void previewShowsTheImageNameAndGoesBack() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Three bytes are not a decodable image; only the title taken from the file name is
            // checked.
            out.write(new byte[] {1, 2, 3});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putExtra("extra_image_image", image.getPath());
        MediaPreviewActivity activity = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        MaterialToolbar toolbar = activity.findViewById(R.id.imagePreviewTB);
        assertEquals("holiday.png", toolbar.getTitle().toString());

        // The toolbar's navigation button is its ImageButton child, and clicking it finishes the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void surfacePlayerPlaysTheFirstFileWithTheOverlay() {
        String path = "/sdcard/Movies/clip.mp4";
        // The shadow player prepares only sources it has media info for; this registers a 5000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AllFilesModel model = new AllFilesModel();
        model.setFilePath(path);
        ArrayList<AllFilesModel> list = new ArrayList<>();
        list.add(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putParcelableArrayListExtra("mSELECTEDList", list);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SurfaceView surface = activity.findViewById(R.id.surfaceView);
        // Laying the surface out at 1080 × 1920 gives the activity a size to place the overlay and
        // resize the surface against.
        surface.layout(0, 0, 1080, 1920);
        SurfaceHolder holder = surface.getHolder();
        // Robolectric's fake surface holder never creates a surface by itself, so each registered
        // callback's surfaceCreated is called here, which is what starts playback.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();

        MediaPlayer player = activity.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        CropOverlayView overlay = activity.findViewById(R.id.cropOverlayView);
        // A 540 × 960 overlay centered on 1080 × 1920 gives left 540 − 270 = 270 and top 960 − 480
        // = 480.
        assertEquals(1080 / 2 - 270, overlay.cropLeft);
        assertEquals(1920 / 2 - 480, overlay.cropTop);
        assertEquals(540, surface.getLayoutParams().width);
    }
}
