package db;

/** Stand-in for Room's EntityInsertionAdapter. */
public abstract class EntityInserter {
    public final Database database;

    public EntityInserter(Database database) { this.database = database; }

    /**
     * Abstract in this stub, unlike Room, whose insert binds and runs the statement.
     */
    public abstract void insert(Object entity);
}
