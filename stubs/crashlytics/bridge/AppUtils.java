package crashlytics.bridge;

/**
 * Stand-in for the crash reporter's native session files, which the shrinker named like the app's
 * AppUtils; file is null when there is no session.
 */
public final class AppUtils {
    public final Object file;

    public AppUtils(Object file) {
        this.file = file;
    }
}
