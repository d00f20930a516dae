package storage;

import db.Database;
import db.SharedStatement;

/** The merged DAO's statements: kind 0 deletes one key's entry, kind 1 every entry. */
public final class EntryStatement extends SharedStatement {
    public final Object dao;
    public final int kind;

    public EntryStatement(Object dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return kind == 0 ? "DELETE FROM entries WHERE key = ?" : "DELETE FROM entries";
    }
}
