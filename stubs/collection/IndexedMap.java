package collection;

/** Shrunk name for androidx.collection's LongSparseArray. */
public class IndexedMap extends androidx.collection.LongSparseArray {
}
