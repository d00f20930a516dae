package wrapper;

import android.os.IInterface;

/** Shrunk name for play-services' IObjectWrapper, a binder that carries one object. */
public interface CacheEntryBinder extends IInterface {
}
