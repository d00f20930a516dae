package app.permissions;

import app.bundles.ConfigHolder;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;

/**
 * Stand-in for merged library lambdas: kind 21 is the crash reporter worker's step (it runs its
 * callable), kind 6 the measurement script evaluator (a value evaluates to itself).
 */
public final class ListenerRegistration implements Continuation {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ListenerRegistration(int kind) {
        this(null, null, kind);
    }

    public ListenerRegistration(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) argument).call();
    }

    public final n_2 evaluate(ConfigHolder scope, n_2 node) {
        return node;
    }
}
