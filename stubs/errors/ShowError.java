package errors;

/** Stand-in for the ad SDK's show error. */
public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
