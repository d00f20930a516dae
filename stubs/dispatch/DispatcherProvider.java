package dispatch;

import kotlinx.coroutines.Dispatchers;
import scheduler.TaskDispatcher;

/** Shrunk name for kotlinx.coroutines' Dispatchers.Main. */
public final class DispatcherProvider {
    public static final TaskDispatcher current = new TaskDispatcher(Dispatchers.getMain());
}
