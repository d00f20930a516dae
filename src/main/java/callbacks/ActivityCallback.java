package callbacks;

/** Marks the app's screens. */
public interface ActivityCallback {
}
