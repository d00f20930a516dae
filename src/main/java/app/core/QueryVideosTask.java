/*
 * Coroutine body that lists this app's edited videos from MediaStore, newest first, as
 * AllFilesModel entries. invokeSuspend queries the video collection, filtering on the "editedFile"
 * name that EditedFileNames gives outputs, and maps each usable row to a model. The cursor is
 * closed on both the normal and failing paths. Any exception returns whatever list has been built
 * so far, so callers always get a list rather than a thrown exception.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;

import remote.proxy.Closeables;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;

public final class QueryVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public QueryVideosTask(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QueryVideosTask(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueryVideosTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Cursor cursor;

        kotlin.ResultKt.throwOnFailure(result);
        ArrayList list = new ArrayList();
        Exception e;
        try {
            Uri uri;
            // From API 29 the volume-specific content URI is used; earlier versions use the fixed
            // external URI.
            if (Build.VERSION.SDK_INT >= 29) {
                uri = MediaStore.Video.Media.getContentUri("external");
            } else {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }

            String[] projection = {"_id", "_display_name", "_data", "mime_type", "date_modified", "_size", "duration"};
            String selection = "_data like ?";
            // The % wildcards match any path that contains "editedFile" anywhere.
            String[] args = new String[]{"%editedFile%"};
            String sortOrder = "date_modified DESC";

            // A query failure and a null cursor both return the empty list.
            cursor = context.getContentResolver().query(uri, projection, selection, args, sortOrder);
            if (cursor == null) {
                return list;
            }
        } catch (Exception ex2) {
            e = ex2;
            e.printStackTrace();
            return list;
        }
        try {
            // The indexes are resolved once, before the loop. A missing column throws
            // IllegalArgumentException, which is caught below, and an empty list is returned.
            int id = cursor.getColumnIndexOrThrow("_id");
            int displayName = cursor.getColumnIndexOrThrow("_display_name");
            int mimeType = cursor.getColumnIndexOrThrow("mime_type");
            int size = cursor.getColumnIndexOrThrow("_size");
            int dateModified = cursor.getColumnIndexOrThrow("date_modified");
            int data = cursor.getColumnIndexOrThrow("_data");
            int duration = cursor.getColumnIndexOrThrow("duration");

            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(id);
                String mime = cursor.getString(mimeType);

                // Each row's URI is built on EXTERNAL_CONTENT_URI with the row id, whichever
                // collection URI was queried.
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
                r0_2.h(contentUri, "withAppendedId(\n        \u2026                        )");

                String name = cursor.getString(displayName);
                // MediaStore stores date_modified in seconds, so this converts to milliseconds; 5
                // becomes 5000.
                long modified = cursor.getLong(dateModified) * 1000;
                long videoSize = cursor.getLong(size);
                long videoDuration = cursor.getLong(duration);
                String videoPath = cursor.getString(data);

                // Skips clips of one second or less and empty files
                if (videoDuration > 1000L && videoSize != 0L) {
                    AllFilesModel model = new AllFilesModel(
                            name,
                            String.valueOf(modified),
                            videoSize,
                            contentUri,
                            mime,
                            false,
                            videoPath,
                            null,
                            null,
                            videoDuration,
                            Boolean.FALSE
                    );
                    list.add(model);
                }
            }
        } catch (Throwable t) {
            // A failure mid-loop closes the cursor, passing the failure along, then rethrows. An
            // Exception is printed, and the rows added before it are returned; other Throwables
            // propagate.
            try {
                throw t;
            } catch (Throwable th) {
                try {
                    Closeables.closeSuppressed(cursor, t);
                    throw th;
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    return list;
                }
            }
        }
        try {
            // The normal path closes the cursor. If closing throws, the full list is still
            // returned after printing.
            Closeables.closeSuppressed(cursor, null);
            return list;
        } catch (Exception ex) {
            e = ex;
        }
        e.printStackTrace();
        return list;
    }
}
