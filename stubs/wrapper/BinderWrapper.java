package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/** Shrunk name for play-services' IObjectWrapper and its Stub.asInterface. */
public interface BinderWrapper extends CacheEntryBinder {
    static CacheEntryBinder toCacheEntryBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof CacheEntryBinder ? (CacheEntryBinder) local : () -> binder;
    }
}
