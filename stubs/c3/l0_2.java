package c3;

/** Stand-in for media3-transformer's ExportException. */
public final class l0_2 extends Exception {
    public l0_2(String message, Throwable cause) { super(message, cause); }
}
