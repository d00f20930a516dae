/*
 * Checks the media picker screen against a fake media store: filtering of rows, album grouping,
 * choosing an album, opening the editor with the pick, the recent-exports tab, the 1000-item limit
 * and returning a selection as the screen's result. Videos is registered under the media store
 * authority, so every query the screen makes is answered from its fixed rows. The screen loads in
 * the background, so the tests poll with idleUntil before reading adapters. Views inside
 * RecyclerViews and bottom sheets are measured and laid out by hand so their children exist to
 * click.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import app.editor.AllFilesFragment;
import app.editor.MediaPickerFragment;
import kb.MediaFolder;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectItemActivityTest {

    /** The device's videos as the media store lists them: id, path, folder, duration, size, type. */
    public static final class Videos extends ContentProvider {
        /**
         * Seven rows, each built to be kept or dropped: row 4 is very short, row 5 has size 0, row
         * 6 is audio, and row 7's path is the only one holding "editedFile". Order is id, path,
         * folder, duration, size, mime type.
         */
        static Object[][] rows = {
                {1L, "/sdcard/DCIM/Camera/beach.mp4", "Camera", 4000L, 2000L, "video/mp4"},
                {2L, "/sdcard/DCIM/Camera/party.mp4", "Camera", 9000L, 3000L, "video/mp4"},
                {3L, "/sdcard/Movies/Trips/alps.mp4", "Trips", 7000L, 5000L, "video/mp4"},
                {4L, "/sdcard/DCIM/Camera/blink.mp4", "Camera", 300L, 1000L, "video/mp4"},
                {5L, "/sdcard/DCIM/Camera/empty.mp4", "Camera", 6000L, 0L, "video/mp4"},
                {6L, "/sdcard/Music/song.mp3", "Music", 6000L, 900L, "audio/mpeg"},
                {7L, "/sdcard/Movies/editedFile1700000000000.mp4", "Movies", 5000L, 4000L, "video/mp4"}};

        /** Rows in the columns asked for; a "_data like ?" selection keeps the paths that hold its argument. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor uses the caller's projection, so only the requested columns come back, in
            // the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // The like filter is imitated by removing every "%" from the first argument and
                // keeping rows whose path contains what remains; any other selection, or null,
                // keeps every row.
                if (selection != null && selection.startsWith("_data like") && !((String) row[1]).contains(args[0].replace("%", ""))) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns._ID: values[i] = row[0]; break;
                        case MediaStore.MediaColumns.DATA: values[i] = row[1]; break;
                        case MediaStore.Video.Media.BUCKET_DISPLAY_NAME: values[i] = row[2]; break;
                        case MediaStore.Video.Media.DURATION: values[i] = row[3]; break;
                        case MediaStore.MediaColumns.SIZE: values[i] = row[4]; break;
                        case MediaStore.MediaColumns.MIME_TYPE: values[i] = row[5]; break;
                        // The display name is derived from the path's last segment rather than
                        // stored.
                        case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = new java.io.File((String) row[1]).getName(); break;
                        // Any other requested column gets 1700000000 plus the row id, a distinct
                        // long per row, so unknown columns never come back null.
                        default: values[i] = 1700000000L + (Long) row[0];
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Polls until done is true or 300 rounds pass (about 3 s of real time and 6 s of looper time);
     * it returns quietly on timeout, so callers assert afterwards.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void picksAVideoFromAnAlbumForTheEditor() throws Exception {
        // Registered before the activity is built, so its first query already reaches these rows.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        SelectItemActivity activity = Robolectric.buildActivity(SelectItemActivity.class).setup().get();
        assertEquals(activity.getString(R.string.tab_text_1), activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.yourVideosTXt), activity.binding.tabLayout.getTabAt(1).getText().toString());
        MediaPickerFragment picker = (MediaPickerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the adapter exists and a() reports 4, the count the assertion below expects.
        idleUntil(() -> picker.mediaAdapter != null && picker.mediaAdapter.a() == 4);
        // the short, the empty and the .mp3 rows are left out
        assertEquals(4, picker.mediaAdapter.a());
        // Albums are "All" plus one per folder among the kept rows: Camera, Trips and Movies,
        // giving 4.
        List albums = (List) picker.getViewModel().albums.getValue();
        assertEquals("All", ((MediaFolder) albums.get(0)).name);
        assertEquals(4, albums.size());

        // Starts at 1 because index 0 is always "All"; the index found is then used as the child
        // position in the album list, so that list must keep the same order.
        int trips = 1;
        while (!((MediaFolder) albums.get(trips)).name.equals("Trips")) {
            trips++;
        }
        ((View) activity.binding.actionView).performClick();
        assertTrue(picker.bottomSheet.isShowing());
        RecyclerView albumRows = picker.bottomSheet.findViewById(R.id.rvAlbums);
        // Zero specs are UNSPECIFIED, so the RecyclerView measures its children; layout then
        // places them so getChildAt returns real rows.
        albumRows.measure(0, 0);
        albumRows.layout(0, 0, 1080, 1920);
        albumRows.getChildAt(trips).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing an album closes the sheet and reloads the grid with that album's rows only,
        // here alps.mp4.
        assertFalse(picker.bottomSheet.isShowing());
        idleUntil(() -> picker.mediaAdapter.a() == 1);
        assertEquals(1, picker.mediaAdapter.a());
        assertEquals("Trips", ((TextView) activity.binding.selectedAlbumText).getText().toString());

        RecyclerView grid = (RecyclerView) picker.binding.listView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The tap goes to the item's image, which starts MainEditingActivity with the picked items
        // as an ArrayList under "mSELECTEDList".
        grid.getChildAt(0).findViewById(R.id.mediaImage).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainEditingActivity.class.getName(), editor.getComponent().getClassName());
        ArrayList<AllFilesModel> picked = (ArrayList<AllFilesModel>) editor.getSerializableExtra("mSELECTEDList");
        assertTrue(picked.get(0).toString(), "/sdcard/Movies/Trips/alps.mp4".equals(picked.get(0).getFilePath()));
    }

    @Test
    public void recentProjectsListOnlyTheAppsExportsAndTheGridStopsAtAThousand() throws Exception {
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // With "isYourVideo" set the screen opens on the recent-projects page instead of the
        // picker.
        Intent recent = new Intent(RuntimeEnvironment.getApplication(), SelectItemActivity.class).putExtra("isYourVideo", true);
        SelectItemActivity projects = Robolectric.buildActivity(SelectItemActivity.class, recent).setup().get();
        AllFilesFragment page = (AllFilesFragment) projects.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> page.adapter != null && page.adapter.items.size() > 0);
        // Only row 7 is expected, so this page keeps only paths of files the app exported.
        assertEquals(1, page.adapter.items.size());
        assertEquals("/sdcard/Movies/editedFile1700000000000.mp4", ((AllFilesModel) page.items.get(0)).getFilePath());
        // With one item the empty-state layout stays hidden.
        assertEquals(View.GONE, ((View) page.binding.emptyLayout).getVisibility());

        SelectItemActivity activity = Robolectric.buildActivity(SelectItemActivity.class).setup().get();
        MediaPickerFragment picker = (MediaPickerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // A second, ordinary picker screen is opened in the same test to check the selection
        // limit.
        idleUntil(() -> picker.mediaAdapter != null && picker.mediaAdapter.a() == 4);
        // Fills the selection with 1000 positions so one more tap would pass the limit.
        for (int i = 0; i < 1000; i++) {
            picker.mediaAdapter.selected.add(i);
        }
        RecyclerView grid = (RecyclerView) picker.binding.listView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The tap is refused: a toast names the limit and no activity is started.
        grid.getChildAt(0).findViewById(R.id.mediaImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can only select up to 1000 items", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // the picked items go back to the opener as the screen's result
        List<Object> picked = new ArrayList<>();
        // Mirrors row 3 of Videos so the returned path can be compared with that row.
        picked.add(new media.MediaItem(3L, Uri.parse("content://media/external/video/media/3"), "/sdcard/Movies/Trips/alps.mp4", "alps.mp4", "Trips", 7000L, 5000L));
        // Setting the view model's selection is what enables the import button; the test waits for
        // it before clicking.
        picker.getViewModel().selectedMedia.setValue(picked);
        View importButton = (View) picker.binding.actionView;
        idleUntil(importButton::isEnabled);
        importButton.performClick();
        // Import returns RESULT_OK with the paths under "extra_result_selection_path" and finishes
        // the activity.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/sdcard/Movies/Trips/alps.mp4", shadowOf(activity).getResultIntent().getStringArrayListExtra("extra_result_selection_path").get(0));
        assertTrue(activity.isFinishing());
        // the picker's observers go with its view
        activity.getSupportFragmentManager().beginTransaction().detach(picker).commitNow();
        assertFalse(picker.getViewModel().mediaData.hasObservers());
    }
}
