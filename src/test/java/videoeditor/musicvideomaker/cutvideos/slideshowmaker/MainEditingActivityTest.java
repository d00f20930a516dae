/*
 * Exercises the main editor under Robolectric: opening a video from the picker list or from
 * another app, the rotate, flip and reset edits, handing the video to the trim, crop, volume and
 * export screens, and the bottom navigation panels. writeVideo puts a small file in the app's
 * files folder and registers fake duration, size and frames for its path with the metadata
 * retriever shadow, so the editor can load it without a real decoder. openEditor starts the editor
 * on that path and advances the main looper. The edit flags checked throughout are mutable state
 * on EditFlag's constants, read straight after each click.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.core.EditFlag;
import models.ExportParams;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity;

@RunWith(RobolectricTestRunner.class)
public class MainEditingActivityTest {

    /**
     * The file holds only a few bytes; what the editor learns about the clip comes from the shadow
     * registrations below, keyed by this absolute path, so the returned path must be used
     * unchanged.
     */
    static String writeVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] {0, 0, 0, 24});
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        // Duration is 10000 ms, matching the frame loop, which registers a 64 by 36 bitmap every
        // 500,000 us from 0 to 10,000,000 us, 21 frames in all, so any frame request inside the
        // clip finds one.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        for (long us = 0; us <= 10_000_000L; us += 500_000L) {
            ShadowMediaMetadataRetriever.addFrame(source, us, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        return video.getAbsolutePath();
    }

    static MainEditingActivity openEditor(String path) {
        ArrayList<AllFilesModel> list = new ArrayList<>();
        // Only the path argument is filled; the model goes into the ArrayList that the editor
        // reads under the "mSELECTEDList" extra.
        list.add(new AllFilesModel(null, null, null, null, null, false, path, null, null, null, null, 1983, null));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainEditingActivity.class).putExtra("mSELECTEDList", list);
        MainEditingActivity editor = Robolectric.buildActivity(MainEditingActivity.class, open).setup().get();
        // Advancing the main looper by 2 s runs the work the editor posts after setup, so callers
        // can assert on videoPath and the views straight away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return editor;
    }

    /** A newly loaded video shows the loading view, and the menu waits for it to go. */
    static void waitLoaded(MainEditingActivity editor) throws InterruptedException {
        // Each round sleeps 10 ms of real time and advances the looper 50 ms; 200 rounds cap the
        // wait at about 2 s real and 10 s looper time, ending as soon as the view stops being
        // VISIBLE, and never failing if it does not.
        for (int i = 0; i < 200 && editor.binding.loadingView.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void rotateFlipAndExportTheChosenVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        String path = writeVideo();
        MainEditingActivity editor = openEditor(path);
        assertEquals(path, editor.videoPath);

        editor.findViewById(R.id.rotat_click).performClick();
        // Rotation is checked both through the shared EditFlag state and through the player view's
        // own rotation.
        assertTrue(EditFlag.ISROTATED.enabled);
        assertEquals("90", EditFlag.ISROTATED.value);
        assertEquals(90f, editor.playerView.getRotation(), 0f);

        // The size is captured after rotating and before flipping, so the second flip must return
        // the layout params to the rotated size.
        android.view.ViewGroup.LayoutParams size = editor.playerView.getLayoutParams();
        int width = size.width;
        int height = size.height;
        editor.findViewById(R.id.flip_click).performClick();
        assertTrue(EditFlag.ISFLIPED.enabled);
        assertEquals(-1f, editor.playerView.getVideoSurfaceView().getScaleX(), 0f);
        // undoing the mirror keeps the player's size
        editor.findViewById(R.id.flip_click).performClick();
        assertFalse(EditFlag.ISFLIPED.enabled);
        assertEquals(width, editor.playerView.getLayoutParams().width);
        assertEquals(height, editor.playerView.getLayoutParams().height);

        editor.findViewById(R.id.exportBtn).performClick();
        Intent export = shadowOf(editor).getNextStartedActivity();
        assertEquals(OnExportActivity.class.getName(), export.getComponent().getClassName());
        // The editor passes its choices as one serializable ExportParams under "mSELECTEDData",
        // the same key OnExportActivityTest uses to open the export screen directly.
        ExportParams params = (ExportParams) export.getSerializableExtra("mSELECTEDData");
        assertEquals(path, params.inputPath);
        assertTrue(params.outputPath, params.outputPath.contains("editedFile"));
    }

    @Test
    public void resetClearsTheEditsAndResultsReloadOrSetTheVolume() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainEditingActivity editor = openEditor(writeVideo());
        editor.findViewById(R.id.rotat_click).performClick();
        editor.findViewById(R.id.cropResetBtn).performClick();
        // After reset every EditFlag constant must be off, including ISROTATED set by the click
        // just before.
        for (EditFlag flag : EditFlag.values()) {
            assertFalse(flag.name(), flag.enabled);
        }
        assertFalse(editor.findViewById(R.id.cropResetBtn).isSelected());
        // The trim click is only accepted once the loading view started by reset is gone, hence
        // the wait here and after each result.
        waitLoaded(editor);

        editor.findViewById(R.id.trim_click).performClick();
        Intent trim = shadowOf(editor).getNextStartedActivity();
        assertEquals(TrimActivity.class.getName(), trim.getComponent().getClassName());
        // receiveResult matches the result to the request made with this intent and delivers it to
        // the editor, which must switch videoPath to the returned file; the file does not exist,
        // and only the path is checked.
        shadowOf(editor).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("TrimPath", "/cache/outputTrim.mp4"));
        assertEquals("/cache/outputTrim.mp4", editor.videoPath);
        waitLoaded(editor);

        editor.findViewById(R.id.crop_click).performClick();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoCropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CropPath", "/cache/outputCrop.mp4"));
        assertEquals("/cache/outputCrop.mp4", editor.videoPath);
        waitLoaded(editor);
        float volume = editor.playerView.getPlayer().getVolume();
        // The flag is set to 0.2 before the cancelled result, so an unchanged volume shows that
        // cancel applies neither a result nor this stored value.
        EditFlag.ISVOLUMED.value = "0.2";
        editor.findViewById(R.id.volume_click).performClick();
        Intent volumeScreen = shadowOf(editor).getNextStartedActivity();
        assertEquals(VolumeActivity.class.getName(), volumeScreen.getComponent().getClassName());
        shadowOf(editor).receiveResult(volumeScreen, Activity.RESULT_CANCELED, null);
        assertEquals("a cancelled volume screen changes nothing", volume, editor.playerView.getPlayer().getVolume(), 0f);
        // The same volume intent is answered again, now with RESULT_OK, and the float in VolumeVal
        // becomes the player volume directly.
        shadowOf(editor).receiveResult(volumeScreen, Activity.RESULT_OK, new Intent().putExtra("VolumeVal", 0.5f));
        assertEquals(0.5f, editor.playerView.getPlayer().getVolume(), 0f);
    }

    /** Another app's shared videos: "clip" has a file path, anything else is unreadable. */
    public static final class SharedVideos extends android.content.ContentProvider {
        static String clipPath;

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any last segment other than clip gets a null cursor, so no file path is found for
            // it.
            if (!"clip".equals(uri.getLastPathSegment())) {
                return null;
            }
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {clipPath});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every stream open fails, so the editor can only reach the clip through the _data
            // path from query, and other URIs cannot be read at all.
            throw new java.io.FileNotFoundException(uri.toString());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return "video/mp4"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void anOpenedVideoIsResolvedToItsFileAndAnUnreadableOneIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        SharedVideos.clipPath = writeVideo();
        // Registers SharedVideos under the shared.videos authority, so the content URIs below
        // resolve to it.
        Robolectric.setupContentProvider(SharedVideos.class, "shared.videos");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("content://shared.videos/clip"), "video/mp4")
                .setClass(RuntimeEnvironment.getApplication(), MainEditingActivity.class);
        MainEditingActivity editor = Robolectric.buildActivity(MainEditingActivity.class, view).setup().get();
        // The path may arrive after setup, so the loop sleeps and advances the looper until
        // videoPath is set, for at most 200 rounds.
        for (int i = 0; i < 200 && editor.videoPath == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(SharedVideos.clipPath, editor.videoPath);

        Intent unreadable = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("content://shared.videos/gone"), "video/mp4")
                .setClass(RuntimeEnvironment.getApplication(), MainEditingActivity.class);
        MainEditingActivity refused = Robolectric.buildActivity(MainEditingActivity.class, unreadable).setup().get();
        for (int i = 0; i < 200 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(refused.getString(R.string.videoNotSuppoertedTxt), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the next assertion see only the ACTION_SEND case, which
        // carries no stream at all and is refused during setup, with no wait needed.
        org.robolectric.shadows.ShadowToast.reset();
        Intent empty = new Intent(Intent.ACTION_SEND).setType("video/mp4").setClass(RuntimeEnvironment.getApplication(), MainEditingActivity.class);
        MainEditingActivity nothing = Robolectric.buildActivity(MainEditingActivity.class, empty).setup().get();
        assertEquals(nothing.getString(R.string.videoNotSuppoertedTxt), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScrollBeforeAnyFrameIsLoadedShowsTheStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        File unreadable = new File(RuntimeEnvironment.getApplication().getFilesDir(), "unreadable.mp4");
        // An empty file with no metadata registered gives the editor no frames, so the frame strip
        // has a scroll range of 0.
        new FileOutputStream(unreadable).close();
        MainEditingActivity editor = openEditor(unreadable.getAbsolutePath());
        assertEquals(0, editor.framesRecycler.computeHorizontalScrollRange());
        // The listener is called directly with every offset at 0, the state before any frame
        // loads, and the label must still show the start.
        new app.ui.TimelineScrollListener(editor).onScrollChange(editor.binding.horizontalScrollView, 0, 0, 0, 0);
        assertEquals("00:00", editor.binding.timeLabel.getText().toString());
    }

    @Test
    public void canvasAndMusicOpenTheirPanelsAndBackReturnsToTheMenu() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainEditingActivity editor = openEditor(writeVideo());
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(editor, R.id.bottom_fragment_container);
        // The destination at open is the menu panel; its id is kept to check that popping the
        // canvas panel returns there.
        int menu = nav.getCurrentDestination().getId();

        editor.findViewById(R.id.canvas_click).performClick();
        // Navigation commits through the main looper, so each click is followed by idle before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.CanvasFragment, nav.getCurrentDestination().getId());
        assertTrue(nav.popBackStack());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu, nav.getCurrentDestination().getId());

        editor.findViewById(R.id.music_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.MusicFragment, nav.getCurrentDestination().getId());
    }
}
