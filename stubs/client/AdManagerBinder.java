/*
 * setCallback keeps only the wrapper's latest callback.
 */
package client;

import android.os.RemoteException;
import impl.ContentCallbacks;

/** Stand-in for the interstitial's callback binder. */
public final class AdManagerBinder {
    public final ContentCallbacks callbacks = new ContentCallbacks();

    public final void setCallback(CallbackWrapper wrapper) throws RemoteException {
        callbacks.callback = wrapper.callback;
    }
}
