package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Shrunk name for a kotlinx.coroutines dispatcher: hands each task on to the one it wraps. */
public final class TaskDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher base;

    public TaskDispatcher(CoroutineDispatcher base) { this.base = base; }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { base.dispatch(context, block); }
}
