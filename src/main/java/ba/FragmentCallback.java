package ba;

/** The native-ad callback under the name the home page uses (see callbacks.ContextCallback). */
public final class FragmentCallback extends callbacks.ContextCallback {
    public FragmentCallback(Object host, int kind) {
        super(host, kind);
    }
}
