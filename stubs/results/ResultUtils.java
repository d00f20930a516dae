package results;

/** Shrunk name for kotlin's Result.exceptionOrNull. */
public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) { return ea.f_2.a(result); }
}
