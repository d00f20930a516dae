package l1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the event store's step kind 3: run the update, then count per transport with the given query. */
public final class j_2 implements q5.k_2.Step {
    public final int kind;
    public final q5.k_2 store;
    public final String update;
    public final String countQuery;

    public j_2(int kind, q5.k_2 store, String update, String countQuery) {
        this.kind = kind;
        this.store = store;
        this.update = update;
        this.countQuery = countQuery;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        database.execSQL(update);
        Map<String, Long> counts = new HashMap<>();
        try (Cursor cursor = database.rawQuery(countQuery, null)) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(1), cursor.getLong(0));
            }
        }
        return counts;
    }
}
