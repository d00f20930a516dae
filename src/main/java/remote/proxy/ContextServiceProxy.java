/*
 * Binder proxy with two calls that share one parcel layout (delegate binder, key, an int, then a
 * second binder) and differ only in transaction code: 3 for queryContextEntry and 2 for
 * openContextEntry. Each reads a strong binder from the reply, converts it to CacheEntryBinder and
 * recycles the reply.
 */
package remote.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.BinderWrapper;
import wrapper.CacheEntryBinder;

import ipc.RemoteServiceProxyBase;

import parcelutil.ParcelUtils;

public final class ContextServiceProxy extends RemoteServiceProxyBase {
    public ContextServiceProxy(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }

    public final CacheEntryBinder queryContextEntry(BinderWrapper delegate, String key, int maxAge, BinderWrapper extra) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        request.writeInt(maxAge);
        // The extra binder goes after the int, so both sides must agree on this order.
        ParcelUtils.writeBinder(request, extra);

        Parcel response = transact(request, 3);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final CacheEntryBinder openContextEntry(BinderWrapper delegate, String key, int editFlags, BinderWrapper extra) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        request.writeInt(editFlags);
        ParcelUtils.writeBinder(request, extra);

        Parcel response = transact(request, 2);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }
}
