/*
 * Returns the text after a path's last slash, or the whole path when it has no slash.
 */
package va;

/** File-path helpers. */
public final class PathUtils {
    /** The last segment of a path. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
