package collection;

/** Shrunk name for androidx.collection's ArrayMap. */
public class ArrayMap extends androidx.collection.ArrayMap {
}
