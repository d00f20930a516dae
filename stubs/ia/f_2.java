package ia;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Shrunk name for kotlinx.coroutines' launch with its default arguments. */
public final class f_2 {
    public static Job f(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launcher.ExitHelper.launch(scope, context, start, block, mask);
    }
}
