package db;

import sqlite.Statement;

/** Stand-in for Room's SharedSQLiteStatement: one compiled statement, handed out and given back. */
public abstract class SharedStatement {
    public final Database database;
    public Statement statement;

    public SharedStatement(Database database) { this.database = database; }

    public abstract String createQuery();

    /**
     * Always the cached one; Room compiles another while it is held.
     */
    public final Statement acquire() {
        if (statement == null) {
            statement = new Statement(database.db.compileStatement(createQuery()));
        }
        return statement;
    }

    public final void release(Statement released) {
        released.statement.clearBindings();
    }
}
