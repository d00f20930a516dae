package androidx.lifecycle;

/** Shrunk name for lifecycle's ViewModelStoreOwner, as the app's fragments (w_2) are. */
public interface k1_2 extends ViewModelStoreOwner {
}
