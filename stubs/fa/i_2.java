package fa;

import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin's Iterable.contains. */
public final class i_2 {
    public static boolean W(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }
}
