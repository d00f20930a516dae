/*
 * Passes host and kind straight to ContextCallback and adds no state of its own.
 */
package callbacks;

/** The native-ad callback under the name the export and editor screens use (see ContextCallback). */
public final class NativeAdCallback extends ContextCallback {
    public NativeAdCallback(Object host, int kind) {
        super(host, kind);
    }
}
