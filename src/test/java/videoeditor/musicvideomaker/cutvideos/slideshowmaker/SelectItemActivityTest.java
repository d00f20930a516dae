package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.editor.MediaPickerFragment;
import kb.MediaFolder;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectItemActivityTest {

    /** The device's videos as the media store lists them: id, path, folder, duration, size, type. */
    public static final class Videos extends ContentProvider {
        static final Object[][] ROWS = {
                {1L, "/sdcard/DCIM/Camera/beach.mp4", "Camera", 4000L, 2000L, "video/mp4"},
                {2L, "/sdcard/DCIM/Camera/party.mp4", "Camera", 9000L, 3000L, "video/mp4"},
                {3L, "/sdcard/Movies/Trips/alps.mp4", "Trips", 7000L, 5000L, "video/mp4"},
                {4L, "/sdcard/DCIM/Camera/blink.mp4", "Camera", 300L, 1000L, "video/mp4"},
                {5L, "/sdcard/DCIM/Camera/empty.mp4", "Camera", 6000L, 0L, "video/mp4"},
                {6L, "/sdcard/Music/song.mp3", "Music", 6000L, 900L, "audio/mpeg"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : ROWS) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void picksAVideoFromAnAlbumForTheEditor() throws Exception {
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        SelectItemActivity activity = Robolectric.buildActivity(SelectItemActivity.class).setup().get();
        MediaPickerFragment picker = (MediaPickerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> picker.mediaAdapter != null && picker.mediaAdapter.a() == 3);
        // the short, the empty and the .mp3 rows are left out
        assertEquals(3, picker.mediaAdapter.a());
        List albums = (List) picker.getViewModel().albums.getValue();
        assertEquals("All", ((MediaFolder) albums.get(0)).name);
        assertEquals(3, albums.size());

        int trips = ((MediaFolder) albums.get(1)).name.equals("Trips") ? 1 : 2;
        picker.getViewModel().statusData.j(trips);
        idleUntil(() -> picker.mediaAdapter.a() == 1);
        assertEquals(1, picker.mediaAdapter.a());
        assertEquals("Trips", ((TextView) activity.binding.selectedAlbumText).getText().toString());

        RecyclerView grid = (RecyclerView) picker.binding.listView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.mediaImage).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainEditingActivity.class.getName(), editor.getComponent().getClassName());
        ArrayList<AllFilesModel> picked = (ArrayList<AllFilesModel>) editor.getSerializableExtra("mSELECTEDList");
        assertTrue(picked.get(0).toString(), "/sdcard/Movies/Trips/alps.mp4".equals(picked.get(0).getFilePath()));
    }
}
