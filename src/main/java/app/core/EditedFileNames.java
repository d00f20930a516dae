/*
 * Builds output paths for edited media under app storage, with a timestamped "editedFile" name and
 * an extension chosen by media type.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.r0_2;

import java.io.File;
import java.text.DecimalFormat;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.BaseLanguageActivity;

public abstract class EditedFileNames {
    static {
        new DecimalFormat("#.##");
    }

    /**
     * The base is the internal files directory, or the external cache when that is null. For type
     * "VIDEO" the path ends in editedFile plus the current millis plus ".mp4". "IMAGE" appends a
     * %03d pattern so callers can format numbered frames (001, 002 and so on). QueryVideosTask
     * later finds these outputs by matching "editedFile" in the stored path.
     */
    public static String buildEditedFilePath(BaseLanguageActivity context, String type) {
        r0_2.i(context, "context");
        String fileName = "editedFile" + System.currentTimeMillis();
        File fileDir = context.getFilesDir();
        if (fileDir == null) {
            fileDir = context.getExternalCacheDir();
        }
        File rootDir = fileDir;
        File file = new File(rootDir, fileName);

        String extension = null;
        // TextUtils.equals tolerates null, so a null type simply matches no branch.
        if (TextUtils.equals(type, "IMAGE")) {
            extension = "%03d.jpg";
        } else if (TextUtils.equals(type, "VIDEO")) {
            extension = ".mp4";
        } else if (TextUtils.equals(type, "WEBM")) {
            extension = ".webm";
        } else if (TextUtils.equals(type, "AVC")) {
            extension = ".avi";
        } else if (TextUtils.equals(type, "GIF")) {
            extension = ".gif";
        } else if (TextUtils.equals(type, "MP3")) {
            extension = ".mp3";
        } else if (TextUtils.equals(type, "VP9")) {
            extension = ".x-vnd.on2.vp9";
        }

        return file.getAbsolutePath() + extension;
    }
}
