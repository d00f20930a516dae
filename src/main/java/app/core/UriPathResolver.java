/*
 * Coroutine body whose create copies the Uri and Activity into a fresh instance for each run, and
 * whose invokeSuspend picks a resolution path by authority and scheme. Any exception thrown during
 * resolution is swallowed and leaves the result null.
 */
package app.core;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.permissions.AppUtils;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Resolves a content, document or file Uri to a file system path, or null when it cannot be resolved.
 */
@SuppressWarnings("unchecked")
public final class UriPathResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Activity activity;

    public UriPathResolver(Uri uri, Activity activity, Continuation c) {
        super(2, c);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation c) {
        // A new instance per launch gives each run its own continuation while sharing the same Uri
        // and Activity.
        return new UriPathResolver(this.uri, this.activity, c);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriPathResolver) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Activity con = this.activity;
        Uri uri = this.uri;
        // Rethrows a failure handed in from the previous step before any work is done.
        kotlin.ResultKt.throwOnFailure(value);
        String result = null;

        try {
            if (r0_2.c("com.oneplus.filemanager", uri.getAuthority())) {
                String path = uri.getPath();
                if (path != null) {
                    // Strips a leading /root, so /root/sdcard/a.mp4 becomes /sdcard/a.mp4.
                    result = path.startsWith("/root") ? path.substring("/root".length()) : path;
                }
            } else if (DocumentsContract.isDocumentUri(con, uri)) {
                String authority = uri.getAuthority();
                if (authority != null) {
                    if (authority.equals("com.android.providers.media.documents")) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        r0_2.h(docId, "docId");
                        // A media document id has the form type:id; image:42 splits into image and
                        // 42. An id without a colon makes get(1) throw, which the catch turns into
                        // null.
                        List split = StringsKt.split(docId, new String[]{":"}, false, 0);
                        String type = (String) split.get(0);
                        Uri contentUri;
                        if (type.equals("video")) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if (type.equals("image")) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if (type.equals("audio")) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            contentUri = null;
                        }

                        // Types other than video, image and audio leave the result null.
                        if (contentUri != null) {
                            String[] selectionArgs = {(String) split.get(1)};
                            // Queries the matching MediaStore table for the row whose _id is the
                            // id part.
                            result = AppUtils.getFilePathFromUri(con, contentUri, "_id=?", selectionArgs);
                        }
                        return result;
                    } else if (authority.equals("com.android.externalstorage.documents")) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        r0_2.h(docId, "docId");
                        List split = StringsKt.split(docId, new String[]{":"}, false, 0);
                        // Only the primary volume is resolved; primary:Music/a.mp3 becomes the
                        // external storage directory plus /Music/a.mp3. Other volumes return null.
                        if (Intrinsics.areEqual("primary", (String) split.get(0))) {
                            result = Environment.getExternalStorageDirectory() + "/" + (String) split.get(1);
                        }
                        return result;
                    } else if (authority.equals("com.android.providers.downloads.documents")) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        r0_2.h(docId, "docId");
                        // A raw: document id already carries the path, so raw:/storage/x.pdf
                        // returns /storage/x.pdf.
                        if (docId.startsWith("raw:")) {
                            if (docId.startsWith("raw:")) {
                                String rawPath = docId.substring("raw:".length());
                                r0_2.h(rawPath, "this as java.lang.String).substring(startIndex)");
                                return rawPath;
                            }
                            return docId;
                        }

                        // A non-numeric id gives a null content Uri, which is still passed on to
                        // getFilePathFromUri.
                        Number id = StringsKt.toLongOrNull(docId);
                        Uri contentUri;
                        if (id != null) {
                            long longValue = id.longValue();
                            // A numeric id is appended to the public downloads content Uri as its
                            // last path segment.
                            contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    longValue);
                        } else {
                            contentUri = null;
                        }
                        return AppUtils.getFilePathFromUri(con, contentUri, null, null);
                    }
                }
                // Document Uris from other authorities, or with a null authority, are queried
                // directly.
                result = AppUtils.getFilePathFromUri(con, uri, null, null);
            } else if (Intrinsics.areEqual("content", uri.getScheme())) {
                // Content Uris that are not documents are queried as they are.
                result = AppUtils.getFilePathFromUri(con, uri, null, null);
            } else if (Intrinsics.areEqual("file", uri.getScheme())) {
                // File Uris carry the path directly.
                result = uri.getPath();
            }
        } catch (Exception ignored) {
        }

        // Any other scheme, or any failure caught above, returns null.
        return result;
    }
}
