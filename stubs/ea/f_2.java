package ea;

import kotlin.Result;

/** Shrunk name for kotlin's Result.exceptionOrNull. */
public final class f_2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
