package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Shrunk name for kotlin's SuspendLambda, the base of a suspend block. */
public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) { super(arity, completion); }
}
