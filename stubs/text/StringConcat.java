package text;

/** Shrunk name for kotlin's string-template concatenation. */
public final class StringConcat {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
