package storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import db.Database;
import db.EntityInserter;

/** The merged DAO's insert: an entry replaces the one with its key. */
public final class EntryInserter extends EntityInserter {
    public final Object dao;
    public final int kind;

    public EntryInserter(Object dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public void insert(Object entity) {
        StoredEntry entry = (StoredEntry) entity;
        ContentValues values = new ContentValues();
        values.put("key", entry.key);
        values.put("value", entry.value);
        database.db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
