/*
 * Immutable album entry holding a name, a video count and a Uri, all set once in the constructor.
 */
package kb;

import android.net.Uri;

/** An album of the picker: a folder's name, how many videos it holds and the first one's Uri. */
public final class MediaFolder {
    public final String name;
    public final int size;
    public final Uri uri;

    public MediaFolder(String name, int size, Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }
}
