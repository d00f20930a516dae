/*
 * Writes the given uri at error level under the tag mUri.
 */
package media;

import android.util.Log;

/** Logs the media a screen works on. */
public final class MediaLogger {
    public static void logUri(String uri) {
        Log.e("mUri", uri);
    }
}
