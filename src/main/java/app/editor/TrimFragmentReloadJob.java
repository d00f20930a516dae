/*
 * Coroutine body that calls saveTrimmedVideo on a TrimFragment.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

public final class TrimFragmentReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrimFragment fragment;

    public TrimFragmentReloadJob(TrimFragment trimFragment, Continuation completion) {
        super(2, completion);
        this.fragment = trimFragment;
    }

    /**
     * create ignores value and returns a new job bound to the same fragment and the given
     * completion.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new TrimFragmentReloadJob(this.fragment, completion);
    }

    /**
     * invoke builds that new job and runs it at once; whatever invokeSuspend returns is dropped,
     * and Unit.INSTANCE is returned instead.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        TrimFragmentReloadJob job = (TrimFragmentReloadJob) this.create((CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed prior result is rethrown here, before saveTrimmedVideo is reached.
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.saveTrimmedVideo();
        return Unit.INSTANCE;
    }
}
