/*
 * Reads video rows from a Cursor into MediaItem objects inside a coroutine body. invoke copies the
 * job through create and runs invokeSuspend, which walks the cursor from its current position to
 * the end and returns the kept items. Each kept row is converted by MediaItemFactory.fromCursor
 * while the cursor sits on that row.
 */
package app.editor;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import k6.MediaItemFactory;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadVideoCursorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cursor cursor;

    public LoadVideoCursorJob(Cursor cursor2, Continuation completion) {
        super(2, completion);
        this.cursor = cursor2;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new LoadVideoCursorJob(this.cursor, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        LoadVideoCursorJob job = (LoadVideoCursorJob) this.create((CoroutineScope) p1, (Continuation) p2);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Cursor cursor = this.cursor;
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList list = new ArrayList();
        try {
            // Column indexes are looked up once, before the loop; a missing column throws, and the
            // catch below turns that into an empty result.
            int columnIndexOrThrow_SIZE = cursor.getColumnIndexOrThrow("_size");
            int columnIndexOrThrow_DATA = cursor.getColumnIndexOrThrow("_data");
            int columnIndexOrThrow_MIME_TYPE = cursor.getColumnIndexOrThrow("mime_type");
            int columnIndexOrThrow_DURATION = cursor.getColumnIndexOrThrow("duration");
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(columnIndexOrThrow_DATA);
                long size = cursor.getLong(columnIndexOrThrow_SIZE);
                long duration = cursor.getLong(columnIndexOrThrow_DURATION);
                String fileMim = cursor.getString(columnIndexOrThrow_MIME_TYPE);
                Log.e("mFilPicks", "fileMim=" + fileMim);
                Log.e("mFilPicks", "filePath=" + filePath);
                // Skip very short or empty files and mp3 files
                if (duration > 500 && size != 0) {
                    r0_2.h(filePath, "filePath");
                    // The extension check is case-sensitive: "clip.mp3" is dropped but "clip.MP3"
                    // is kept. Example: a row with duration 300 is skipped before this check is
                    // reached, as is a row with size 0.
                    if (!kotlin.text.StringsKt.endsWith(filePath, ".mp3", false)) {
                        list.add(MediaItemFactory.fromCursor(cursor));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
