package fa;

import kotlin.collections.CollectionsKt;

/** Shrunk names for kotlin's Iterable.contains (W) and toMutableList (f0). */
public final class i_2 {
    public static boolean W(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }

    public static java.util.List f0(java.util.Collection collection) { return CollectionsKt.toMutableList(collection); }
}
