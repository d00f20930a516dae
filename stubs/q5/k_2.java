package q5;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the transport runtime's SQLite event store over its events table (_id,
 * transport_name, num_attempts): a() gives the database, c() runs a step in a transaction, e()
 * runs a critical section the same way, f() writes ids as an SQL list.
 */
public final class k_2 implements d_2, r5.c_2 {
    /** One unit of work on the database. */
    public interface Step {
        Object apply(SQLiteDatabase database);
    }

    /** The store's lock timeout in milliseconds. */
    public static final class Config {
        public final long c;

        public Config(long lockTimeoutMillis) {
            c = lockTimeoutMillis;
        }
    }

    public final SQLiteDatabase database;
    public final s5.c_2 G;
    public final Config H;

    public k_2(SQLiteDatabase database, s5.c_2 clock, Config config) {
        this.database = database;
        G = clock;
        H = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    public Object c(Step step) {
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This is a plain transaction with no lock timeout, unlike the transport runtime, which throws
     * its lock failure once its timeout passes.
     */
    @Override
    public Object e(r5.b_2 section) {
        return c(database -> section.l());
    }

    public static String f(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(")").toString();
    }
}
