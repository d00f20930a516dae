package listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The remote-config fetch's completion listener: logs the outcome. */
public class FetchResultListener implements OnCompleteListener {
    public final int kind;

    public FetchResultListener(int kind) { this.kind = kind; }

    @Override
    public void onComplete(Task task) {
        Log.e("RemoteConfig", "fetch " + (task.isSuccessful() ? "done" : "failed") + " (" + kind + ")");
    }
}
