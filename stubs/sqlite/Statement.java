package sqlite;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for SupportSQLiteStatement over a framework statement (bindString takes the value first). */
public final class Statement {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) { this.statement = statement; }

    public final void bindNull(int index) { statement.bindNull(index); }

    public final void bindString(String value, int index) { statement.bindString(index, value); }

    public final int executeUpdateDelete() { return statement.executeUpdateDelete(); }
}
