/*
 * Stores the host and a kind number for later reads; NativeAdCallback extends it unchanged.
 */
package callbacks;

/** A native ad's callback object for the screen or fragment that asked for it. */
public class ContextCallback {
    public final Object host;
    public final int kind;

    public ContextCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
