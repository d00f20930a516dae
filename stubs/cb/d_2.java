package cb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Shrunk name for kotlinx's default dispatcher: hands each task on to Dispatchers.Default. */
public final class d_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher base;

    public d_2(CoroutineDispatcher base) { this.base = base; }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { base.dispatch(context, block); }
}
