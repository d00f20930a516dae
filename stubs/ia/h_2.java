package ia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name for kotlin's SuspendLambda, whose create, invoke and invokeSuspend the code calls
 * a, j and k. The coroutine machinery's own continuations and scopes are handed to them under
 * the shrunk interface names (ga.e_2, wa.u_2).
 */
public abstract class h_2 extends SuspendLambda implements ga.e_2 {
    public h_2(int arity, ga.e_2 completion) {
        super(arity, completion);
    }

    public abstract ga.e_2 a(Object value, ga.e_2 completion);

    public abstract Object j(Object first, Object second);

    public abstract Object k(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(scope(value), continuation(completion));
    }

    public final Object invoke(Object first, Object second) {
        return j(scope(first), continuation((Continuation<?>) second));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    public static Object scope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof wa.u_2)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (wa.u_2) scope::getCoroutineContext;
        }
        return value;
    }

    public static ga.e_2 continuation(Continuation<?> completion) {
        if (completion == null || completion instanceof ga.e_2) {
            return (ga.e_2) completion;
        }
        Continuation<Object> base = (Continuation<Object>) completion;
        return new ga.e_2() {
            @Override
            public CoroutineContext getContext() { return base.getContext(); }

            @Override
            public void resumeWith(Object result) { base.resumeWith(result); }
        };
    }
}
