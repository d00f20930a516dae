package ia;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Shrunk name for kotlinx.coroutines' launch with its default arguments. */
public final class f_2 {
    public static Job f(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // start and mask are ignored, so every launch starts DEFAULT, whereas kotlinx's
        // launch$default keeps a start that the mask marks as passed.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
