package wa;

import kotlinx.coroutines.CoroutineScope;

/** Shrunk name for kotlinx's CoroutineScope. */
public interface u_2 extends CoroutineScope {
}
