package app.editor;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;

import kotlin.Unit;
import ga.e_2;
import ia.h_2;
import k6.MediaItemFactory;
import ma.p_2;
import wa.u_2;

/**
 * Reads video rows from the cursor into media items. The cursor is not closed here and is read
 * from its current position onward.
 */
public final class LoadVideoCursorJob extends h_2 implements p_2 {

    public final Cursor cursor;

    public LoadVideoCursorJob(Cursor cursor2, e_2 completion) {
        super(2, completion);
        this.cursor = cursor2;
    }

    @Override
    public final e_2 a(final Object value, final e_2 completion) {
        return new LoadVideoCursorJob(this.cursor, completion);
    }

    @Override
    public final Object j(final Object p1, final Object p2) {
        LoadVideoCursorJob job = (LoadVideoCursorJob) this.a((u_2) p1, (e_2) p2);
        return job.k(Unit.INSTANCE);
    }

    @Override
    public final Object k(final Object result) {
        Cursor cursor = this.cursor;
        com.bumptech.glide.d_2.c0(result);
        ArrayList list = new ArrayList();
        try {
            // A missing column throws here and, through the catch, yields an empty list.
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
                    if (!va.f_2.V(filePath, ".mp3")) {
                        // The item is built from the cursor's current row, so this must stay
                        // before the next moveToNext.
                        list.add(MediaItemFactory.fromCursor(cursor));
                    }
                }

            }
        } catch (Exception e) {
            // A failure partway through keeps the rows already added.
            e.printStackTrace();
        }

        return list;
    }
}
