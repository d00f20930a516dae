/*
 * Suspend lambda that, once invoked, queues EditorActionRunnable in mode 3 on the editor's scroll
 * view. invoke builds a fresh instance through create, bound to the same activity, runs its
 * invokeSuspend at once with Unit and returns Unit. The body has no suspension point, so it
 * completes within that one call.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;

import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * Coroutine that posts an action to the binding's scroll view unless the activity is paused or finishing.
 *
 */
public final class DelayedViewPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditingActivity activity;

    public DelayedViewPostCoroutine(MainEditingActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedViewPostCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedViewPostCoroutine coroutine = (DelayedViewPostCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(activity.isPaused || activity.isFinishing())) {
            EditorViewBinding binding = activity.binding;
            View view = binding != null ? binding.scrollView : null;
            if (view != null) {
                // post queues the runnable on the view's UI-thread message queue, so it runs after
                // the current work rather than inside this call.
                view.post(new EditorActionRunnable(activity, 3));
            }
        }
        return Unit.INSTANCE;
    }

}
