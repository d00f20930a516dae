package viewcompat;

import java.util.WeakHashMap;

/** Shrunk name for ViewCompat's per-view registry. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
