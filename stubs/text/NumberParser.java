package text;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin's String.toLongOrNull. */
public final class NumberParser {
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
