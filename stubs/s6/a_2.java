package s6;

import com.google.common.collect.ImmutableList;

/** Shrunk name for Guava's ImmutableList.of. */
public final class a_2 {
    public static ImmutableList x(Object element) { return ImmutableList.of(element); }
}
