package app.ui;

import kotlin.Unit;
import android.view.View;

import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * Coroutine that posts an action to the binding's scroll view unless the activity is paused or finishing.
 *
 */
public final class DelayedViewPostCoroutine extends ia.h_2 implements ma.p_2 {
    public final MainEditingActivity activity;

    public DelayedViewPostCoroutine(MainEditingActivity activity, ga.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ga.e_2 a(Object obj, ga.e_2 continuation) {
        return new DelayedViewPostCoroutine(activity, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Runs the body once on a fresh instance bound to the given continuation.
        DelayedViewPostCoroutine coroutine = (DelayedViewPostCoroutine) a(obj, (ga.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // Nothing is posted while the activity is paused or finishing, or when the binding or its
        // scroll view is missing.
        if (!(activity.isPaused || activity.isFinishing())) {
            EditorViewBinding binding = activity.binding;
            View view = binding != null ? binding.scrollView : null;
            if (view != null) {
                view.post(new EditorActionRunnable(activity, 3));
            }
        }
        return Unit.INSTANCE;
    }

}
