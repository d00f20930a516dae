package messages;

/** Shrunk name for kotlin's string concatenation in the crash reporter. */
public final class SessionMessages {
    public static String concat(String first, String second) {
        return first + second;
    }
}
