package r5;

/** Shrunk name for the transport runtime's failure to take the store's lock. */
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
