package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/**
 * Stand-in for Firebase Remote Config. There is no server here: a fetch completes unsuccessfully
 * at once and every value is the in-app default, false, "" or 0.
 */
public class RemoteConfigStore {
    public static RemoteConfigStore getInstance() { return ConfigClient.getInstance(); }

    public final RemoteConfigStore fetch() { return this; }

    public final void addListener(OnCompleteListener listener) {
        // Called inline here; Play services Tasks call listeners on the main thread.
        listener.onComplete(Tasks.forException(new IOException("no remote config server")));
    }

    public final boolean getBoolean(String key) { return false; }

    public final String getValue(String key) { return ""; }
}
