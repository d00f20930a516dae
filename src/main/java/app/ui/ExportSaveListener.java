/*
 * Receives the three o1_2 callbacks for an export run by OnExportActivity. a copies the activity's
 * outputFile into shared storage, through MediaStore on API 29 and up or into a folder under the
 * external storage root below that, and records the destination in SharedState.uri. It then clears
 * the activity's handler, fills the progress ring and posts ExportActionTask 3 after 200 ms. b and
 * c clear the same handler; c also marks the activity responded and shows the error text. c sets
 * views directly, so it needs the UI thread.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.l0_2;
import c3.m1_2;
import c3.m_2;
import c3.o0_2;
import c3.o1_2;

import app.core.SharedState;
import app.audio.DelayedTask;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/**
 * Each instance serves one export; its fields fix the activity to update, the file whose name is
 * used and the fallback name.
 */
public final class ExportSaveListener implements o1_2 {
    public final OnExportActivity exportActivity;
    /**
     * Only its name is read; the bytes copied come from the activity's outputFile.
     */
    public final File cacheFile;
    /**
     * Used as the saved file's name when cacheFile is null.
     */
    public final String defaultFileName;

    public ExportSaveListener(OnExportActivity exportActivity, File cacheFile, String defaultFileName) {
        this.exportActivity = exportActivity;
        this.cacheFile = cacheFile;
        this.defaultFileName = defaultFileName;
    }

    /**
     * Copies the export out, then finishes the progress UI whether or not the copy worked; mSaved
     * is only logged, so ExportActionTask is posted on failure too.
     */
    @Override
    public void a(m_2 composition, o0_2 exportResult) {
        OnExportActivity onExportActivity = exportActivity;
        // A null outputFile leaves path null, which skips the whole save and goes straight to the
        // UI steps.
        String path = onExportActivity.outputFile != null ? onExportActivity.outputFile.getAbsolutePath() : null;
        String name = cacheFile != null ? cacheFile.getName() : null;
        String fileName = name == null ? defaultFileName : name;
        // Stays null when there is no output file to save
        Boolean mSaved = null;
        if (path != null) {
            mSaved = false;
            File cache = new File(path);
            // A missing or unreadable file only logs, leaving mSaved false.
            if (cache.exists() && cache.canRead()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // Scoped Storage for Android 10 and above
                    ContentResolver resolver = onExportActivity.getContentResolver();

                    Log.e("SaveFile","Unsupported MIME type:"+cache.getAbsolutePath());
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // The extension is the text after the last dot, lower-cased before lookup so
                    // "OUT.MP4" matches as "mp4" and gives video/mp4.
                    String extension = StringsKt.substringAfterLast(cache.getAbsolutePath(), '.', "");
                    String lowerExtension = extension != null ? extension.toLowerCase() : null;
                    String mimeType = singleton.getMimeTypeFromExtension(lowerExtension);
                    if (mimeType == null){
                        mimeType = "null";
                    }
                    Log.e("SaveFile","Unsupported MIME type:"+mimeType);
                    Uri collection;
                    if (mimeType.startsWith("video/")) {
                        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (mimeType.startsWith("image/")) {
                        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // Unknown types, carried as the text "null", fall here to the generic
                        // external Files collection.
                        collection = MediaStore.Files.getContentUri("external");
                    }

                    // Videos land under Movies/, images under Pictures/ and any other type, the
                    // placeholder included, under Download/, the folders each collection takes.
                    // For example, a video goes to "Movies/" plus the app_name_p string.
                    String relativeLocation = mimeType.startsWith("video/") ? "Movies/" : mimeType.startsWith("image/") ? "Pictures/" : "Download/";

                    Log.e("mpathSelectd", "MIME_TYPE="+mimeType);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            relativeLocation + onExportActivity.getString(R.string.app_name_p));

                    // A null result skips the copy, leaving mSaved false and SharedState.uri unchanged.
                    Uri itemUri = resolver.insert(collection, contentValues);

                    if (itemUri != null) {
                        // Assigned before the copy; a copy that throws removes the entry again.
                        SharedState.uri = itemUri;
                        try {
                            // try-with-resources closes the output stream before mSaved is set, so
                            // a failure while closing also lands in the catch and deletes the
                            // entry.
                            try (OutputStream outputStream = resolver.openOutputStream(itemUri)) {
                                if (outputStream != null) {
                                    try (FileInputStream fileInputStream = new FileInputStream(cache)) {
                                        // Copies in 1024-byte chunks until read returns -1 at end
                                        // of file.
                                        byte[] buffer = new byte[1024];
                                        int count;
                                        while ((count = fileInputStream.read(buffer)) > 0) {
                                            outputStream.write(buffer, 0, count);
                                        }
                                        outputStream.flush();
                                    }
                                }
                            }
                            mSaved = true;
                            Log.d("SaveFile","File saved successfully in scoped storage");
                        } catch (IOException e) {
                            Log.e("SaveFile","Error saving file to scoped storage: " + e.getMessage());
                            // mSaved stays false on this path.
                            resolver.delete(itemUri, null, null);
                        }
                    }
                } else {
                    // Legacy Storage for Android 9 and below

                    File videoEditorFolder = new File(Environment.getExternalStorageDirectory(), onExportActivity.getString(R.string.app_name_p));
                    // Fails only when the folder is absent and mkdirs cannot create it; an
                    // existing folder goes straight to the copy.
                    if (!videoEditorFolder.exists() && !videoEditorFolder.mkdirs()) {
                        Log.e("SaveFile","Failed to create VideoEditor folder");
                    } else {
                        File destinationFile = new File(videoEditorFolder, fileName);
                        // Uri.parse of a bare path gives a Uri without a scheme, unlike the
                        // content Uri the scoped branch stores.
                        SharedState.uri = Uri.parse(destinationFile.getAbsolutePath());
                        try {
                            // FileOutputStream truncates any file of the same name, so a later
                            // export under that name overwrites it.
                            try (FileInputStream fis = new FileInputStream(cache);
                                 FileOutputStream fos = new FileOutputStream(destinationFile)) {

                                byte[] buffer = new byte[1024];
                                int count;

                                while ((count = fis.read(buffer)) > 0) {
                                    fos.write(buffer, 0, count);
                                }
                                fos.flush();
                            }
                            mSaved = true;
                            Log.d("SaveFile","File saved successfully in legacy storage");
                        } catch (IOException e) {
                            Log.e("SaveFile","Error saving file to legacy storage: " + e.getMessage());
                        }
                    }
                }
            } else {
                Log.e("SaveFile","Cache file does not exist or is not readable: " + path);
            }
        }

        Log.e("mRotateIssue", "done" + mSaved);
        // Both removals run on every call, saved or not; removeCallbacksAndMessages(null) clears
        // every pending post on the handler, so no earlier progress update runs after the ring is
        // set.
        if (onExportActivity.progressRunnable != null) {
            onExportActivity.handler.removeCallbacks(onExportActivity.progressRunnable);
        }
        onExportActivity.handler.removeCallbacksAndMessages(null);

        CircularProgressView circularProgressView = (CircularProgressView) onExportActivity.binding.loadingRing;
        // The ring is set to 100 before ExportActionTask 3 is posted 200 ms later on statusBadge,
        // so the ring is already full when that task runs.
        CircularProgressView.setProgress(circularProgressView, 100.0f, true, 4);

        ((ImageView) onExportActivity.binding.statusBadge).postDelayed(new ExportActionTask(onExportActivity, 3), 200L);
    }

    /**
     * Runs the interface's default b first, then only clears the handler's pending work; it
     * changes no views and sets no flag.
     */
    @Override
    public void b(m_2 composition, m1_2 originalTransformationRequest, m1_2 fallbackTransformationRequest) {
        o1_2.super.b(composition, originalTransformationRequest, fallbackTransformationRequest);
        OnExportActivity onExportActivity = exportActivity;
        if (onExportActivity.progressRunnable != null) {
            onExportActivity.handler.removeCallbacks(onExportActivity.progressRunnable);
        }
        onExportActivity.handler.removeCallbacksAndMessages(null);
        Log.e("mRotateIssue", "onFallbackApplied=");
    }

    /**
     * Clears the handler as a does, then marks the activity responded, hides separatorView, shows
     * errorTxt in the view bound as progressRing and posts DelayedTask 2 after 100 ms.
     */
    @Override
    public void c(m_2 composition, o0_2 exportResult, l0_2 exportException) {
        OnExportActivity onExportActivity = exportActivity;
        if (onExportActivity.progressRunnable != null) {
            onExportActivity.handler.removeCallbacks(onExportActivity.progressRunnable);
        }
        onExportActivity.handler.removeCallbacksAndMessages(null);
        // Set only on this path within this class; a never sets it.
        onExportActivity.isResponded = true;
        ((TextView) onExportActivity.binding.separatorView).setVisibility(View.GONE);
        ((TextView) onExportActivity.binding.progressRing).setText(onExportActivity.getString(R.string.errorTxt));
        ((LinearLayout) onExportActivity.binding.bottomContainer).postDelayed(new DelayedTask(2, onExportActivity, false), 100L);
        Log.e("mRotateIssue", "exportException=" + exportException + " exportResult=" + exportResult);
    }
}
