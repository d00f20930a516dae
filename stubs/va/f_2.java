package va;

import kotlin.text.StringsKt;

/** Shrunk names for kotlin's String.endsWith (V) and substringAfterLast('.', missing) (m0). */
public final class f_2 {
    public static boolean V(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }

    public static String m0(String text, String missing) { return StringsKt.substringAfterLast(text, '.', missing); }
}
