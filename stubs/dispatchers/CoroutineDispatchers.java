package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Shrunk name for kotlinx.coroutines' Dispatchers.Main. */
public final class CoroutineDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
