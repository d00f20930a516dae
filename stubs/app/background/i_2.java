package app.background;

import android.content.Context;

/**
 * Stand-in for the transport runtime's uploader: it holds the context, event store, scheduler,
 * guard and clock the tasks read. a() is the send of one batch; no transport backend is here, so
 * it sends nothing.
 */
public final class i_2 {
    public final Context a;
    public final q5.d_2 c;
    public final k_2 d;
    public final r5.c_2 f;
    public final s5.c_2 g;

    public i_2(Context context, q5.d_2 store, k_2 scheduler, r5.c_2 guard, s5.c_2 clock) {
        a = context;
        c = store;
        d = scheduler;
        f = guard;
        g = clock;
    }

    public void a(k5.i_2 context, int attempt) {
    }
}
