package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for the crash reporter worker's tail step (kind 18): the chain goes on whatever the last step gave. */
public final class AdExtrasBuilder implements Continuation {
    public final Object owner;
    public final int kind;

    public AdExtrasBuilder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
