package z6;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin's List.getOrNull. */
public final class CollectionUtils {
    public static Object getOrNull(List list, int index) { return CollectionsKt.getOrNull(list, index); }
}
