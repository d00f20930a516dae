package l1;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the event store's step that records when a transport may next be called. */
public final class x_2 implements q5.k_2.Step {
    public final long nextRequestMillis;
    public final k5.i_2 context;

    public x_2(long nextRequestMillis, k5.i_2 context) {
        this.nextRequestMillis = nextRequestMillis;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        // Only sets the field in memory and leaves the database untouched, whereas the event store
        // writes this time to its database.
        context.nextRequestMillis = nextRequestMillis;
        return null;
    }
}
