package collection;

/** Shrunk name for androidx.collection's SimpleArrayMap, with the getOrDefault of its later versions. */
public class SimpleMap extends androidx.collection.SimpleArrayMap {
    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
