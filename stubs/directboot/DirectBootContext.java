package directboot;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Shrunk name for the device-protected storage context of direct boot. */
public final class DirectBootContext {
    public static Context getDeviceContext(Context context) {
        Context deviceContext = ContextCompat.createDeviceProtectedStorageContext(context);
        return deviceContext != null ? deviceContext : context;
    }
}
