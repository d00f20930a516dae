/*
 * closeSuppressed handles the close step the way try-with-resources does.
 */
package remote.proxy;

import java.io.Closeable;

/** Closes a stream; a failure while closing after an earlier error is kept as suppressed on it. */
public final class Closeables {
    /**
     * With no earlier error, a close failure propagates. With one, the close failure is attached
     * to cause and swallowed, so the caller keeps throwing the first error.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
