package wa;

import kotlinx.coroutines.Dispatchers;

/** Shrunk name for kotlinx's Dispatchers.Default. */
public final class c0_2 {
    public static final cb.d_2 a = new cb.d_2(Dispatchers.getDefault());
}
