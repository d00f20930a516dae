package storage;

/** Stand-in for the stored entity of the merged DAO: a key and its value. */
public final class StoredEntry {
    public String key;
    public String value;
}
