package binding;

import android.content.ServiceConnection;

/** Shrunk name for the play-services marker of a connection the tracker does not keep. */
public interface UnmanagedServiceConnection extends ServiceConnection {
}
