package pool;

/** Stand-in (under a misleading shrunk name) for constraintlayout's solver variable, of which the solver cache keeps an array. */
public final class FragmentInitCoroutine {
}
