package ga;

import kotlin.coroutines.Continuation;

/** Shrunk name for kotlin's Continuation. */
public interface e_2 extends Continuation<Object> {
}
