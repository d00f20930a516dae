package wa;

import kotlinx.coroutines.Dispatchers;

/** Shrunk name for kotlinx's Dispatchers.Default (a) and Dispatchers.IO (b). */
public final class c0_2 {
    public static final cb.d_2 a = new cb.d_2(Dispatchers.getDefault());
    public static final kotlinx.coroutines.CoroutineDispatcher b = Dispatchers.getIO();
}
