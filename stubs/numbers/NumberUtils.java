package numbers;

import com.google.common.primitives.Ints;

/** Shrunk name for Guava's Ints.saturatedCast. */
public final class NumberUtils {
    public static int clampToInt(long value) { return Ints.saturatedCast(value); }
}
