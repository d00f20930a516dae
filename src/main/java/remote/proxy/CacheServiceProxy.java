/*
 * Client-side binder proxy with four calls. Each writes a delegate binder, a key and one or two
 * more values into a new request parcel, and sends it through the base class under transaction
 * code 2, 4, 8 or 7. Each then reads back a strong binder converted to CacheEntryBinder. The
 * response parcel is recycled only after the binder has been read, so the result has to be taken
 * before recycle.
 */
package remote.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.BinderWrapper;
import wrapper.CacheEntryBinder;

import ipc.RemoteServiceProxyBase;

import parcelutil.ParcelUtils;

public final class CacheServiceProxy extends RemoteServiceProxyBase {
    public CacheServiceProxy(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }

    /**
     * The parcel order must match what the remote side reads: delegate, then key, then editFlags.
     */
    public final CacheEntryBinder openEntry(BinderWrapper delegate, String key, int editFlags) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        request.writeInt(editFlags);

        Parcel response = transact(request, 2);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final CacheEntryBinder queryEntry(BinderWrapper delegate, String key, int maxAge) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        request.writeInt(maxAge);

        Parcel response = transact(request, 4);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Same layout as queryEntry, plus a second binder written last, and sent as code 8.
     */
    public final CacheEntryBinder openEntryWithParent(BinderWrapper delegate, String key, int maxAge, BinderWrapper extra) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        request.writeInt(maxAge);
        ParcelUtils.writeBinder(request, extra);

        Parcel response = transact(request, 8);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }

    public final CacheEntryBinder putEntry(BinderWrapper delegate, String key, boolean flag, long timestamp) throws RemoteException {
        Parcel request = obtainParcel();

        ParcelUtils.writeBinder(request, delegate);
        request.writeString(key);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the timestamp as
        // a long.
        request.writeInt(flag ? 1 : 0);
        request.writeLong(timestamp);

        Parcel response = transact(request, 7);
        CacheEntryBinder result = BinderWrapper.toCacheEntryBinder(response.readStrongBinder());
        response.recycle();
        return result;
    }
}
