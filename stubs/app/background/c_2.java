package app.background;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the transport runtime's job scheduler: it keeps the attempt scheduled per backend. */
public final class c_2 implements k_2 {
    public final Map<String, Integer> scheduled = new HashMap<>();

    public void a(k5.i_2 context, int attempt, boolean force) {
        scheduled.put(context.backendName, attempt);
    }
}
