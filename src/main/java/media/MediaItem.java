/*
 * Immutable video record. Equality needs both id and path, while hashing uses id alone, so equal
 * items always hash alike.
 */
package media;

import android.net.Uri;

/** A video on the device as the picker lists it (one media-store row). */
public final class MediaItem {
    public final long id;
    public final Uri uri;
    public final String path;
    public final String name;
    public final String folderName;
    public final Long duration;
    public final long size;

    public MediaItem(long id, Uri uri, String path, String name, String folderName, Long duration, long size) {
        this.id = id;
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.folderName = folderName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        // String.valueOf turns a null path into "null", so two items with the same id and null
        // paths compare equal instead of throwing.
        return other instanceof MediaItem && ((MediaItem) other).id == id && String.valueOf(path).equals(String.valueOf(((MediaItem) other).path));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
