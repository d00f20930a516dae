/*
 * Resolves a content Uri to a file path through AppUtils; context must be an Activity, or the cast
 * throws.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.permissions.AppUtils;

/** File paths behind content Uris. */
public final class FileUtil {
    /** The file path the media store gives for the Uri, or null. */
    public static String resolveUriPath(Uri uri, Context context) {
        return AppUtils.getFilePathFromUri((Activity) context, uri, null, null);
    }
}
