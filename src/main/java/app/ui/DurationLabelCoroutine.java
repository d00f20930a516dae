/*
 * Suspend lambda that refreshes the editor's duration label from activity.lastUpdateTime and then
 * records activity.pendingSeekA in the shared ISROTATED flag. Like the other coroutines in this
 * package, invoke creates a fresh instance bound to the same activity and runs invokeSuspend
 * immediately, returning Unit without suspending.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;
import android.widget.TextView;

import app.core.EditFlag;
import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * Coroutine that updates the duration label and stores the current rotation value.
 */
public final class DurationLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditingActivity activity;

    public DurationLabelCoroutine(MainEditingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationLabelCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DurationLabelCoroutine coroutine = (DurationLabelCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EditorViewBinding binding = activity.binding;
        TextView view = binding != null ? binding.durationLabel : null;
        // A missing binding or label skips only the text update; the flag below is written either
        // way.
        if (view != null) {
            long lastUpdateTime = activity.lastUpdateTime;
            Uri uri = SharedState.uri;
            view.setText(AppUtils.formatDuration(activity, lastUpdateTime));
        }
        EditFlag flag = EditFlag.ISROTATED;
        // ISROTATED is one shared constant, so every reader sees this value;
        // MainEditingClickListener parses it with Integer.parseInt when exporting and rewrites it
        // on reset.
        flag.value = String.valueOf(activity.pendingSeekA);
        return Unit.INSTANCE;
    }
}
