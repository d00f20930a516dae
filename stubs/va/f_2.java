package va;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin's String.endsWith. */
public final class f_2 {
    public static boolean V(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }
}
