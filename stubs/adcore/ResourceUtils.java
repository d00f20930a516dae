package adcore;

/** Stand-in for the ad SDK's load error. */
public final class ResourceUtils {
    public final int code;
    public final String message;
    public final Object details;

    public ResourceUtils(int code, String message) {
        this.code = code;
        this.message = message;
        this.details = null;
    }
}
