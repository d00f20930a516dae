package a2;

/** Shrunk name for kotlin's string concatenation. */
public final class b_2 {
    public static String A(String first, String second) { return first + second; }
}
