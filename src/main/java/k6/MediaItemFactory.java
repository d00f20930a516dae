/*
 * Reads, without moving it, the row the Cursor currently points at and builds a MediaItem from it;
 * moving the cursor is the caller's job.
 */
package k6;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import media.MediaItem;

/** Builds a picker item from the media store cursor's current row. */
public final class MediaItemFactory {
    public static MediaItem fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow makes _ID, DATA, DURATION and SIZE required; a projection without
        // them throws IllegalArgumentException.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        // getColumnIndex returns -1 for an absent column. When the folder column is missing or
        // null, the name of the path's parent directory stands in, e.g. Camera for
        // /sdcard/DCIM/Camera/a.mp4.
        int folderColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        String folder = folderColumn >= 0 ? cursor.getString(folderColumn) : null;
        if (folder == null && path != null) {
            File parent = new File(path).getParentFile();
            folder = parent != null ? parent.getName() : null;
        }
        // The content Uri comes from the row id under the external video collection, not from the
        // file path.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        String name = path != null ? new File(path).getName() : null;
        long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        return new MediaItem(id, uri, path, name, folder, duration, size);
    }
}
