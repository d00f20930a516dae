package db;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Room's database as a DAO uses it: an open SQLite database and its transactions. */
public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) { this.db = db; }

    public final void assertOpen() {
        if (!db.isOpen()) {
            throw new IllegalStateException("database is closed");
        }
    }

    public final void beginTransaction() { db.beginTransaction(); }

    public final void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    public final void endTransaction() { db.endTransaction(); }
}
