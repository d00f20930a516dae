package q5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the event store's queries for one transport: kind 1 whether it has events, kind 0 their ids. */
public final class f_2 implements k_2.Step {
    public final k_2 store;
    public final k5.i_2 context;
    public final int kind;

    public f_2(k_2 store, k5.i_2 context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE transport_name = ?", new String[]{context.backendName})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return kind == 1 ? (Object) !ids.isEmpty() : ids;
    }
}
