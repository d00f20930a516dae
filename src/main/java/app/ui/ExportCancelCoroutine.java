/*
 * Coroutine body that cancels a running export. It asks the activity to handle the cancel,
 * disables the overlay icon, and calls d() on the activity's mediaTransformer when one is set. Any
 * Throwable from these steps is captured as a Result failure instead of propagating. On success it
 * schedules ExportActionTask step 1 on the overlay icon after 2.5 s, which leads to the cancel
 * toast and the activity finishing. On failure it re-enables the icon and shows the cancel-failed
 * toast.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;
import android.util.Log;

import c3.p1_2;
import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorLayoutBinding;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

public final class ExportCancelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnExportActivity activity;

    public ExportCancelCoroutine(OnExportActivity activity, Continuation eVar) {
        super(2, eVar);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        // Each launch gets a new instance bound to the same activity; the scope argument is not
        // kept.
        return new ExportCancelCoroutine(this.activity, eVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension points, so the whole cancel runs to completion inside
        // this one call.
        ExportCancelCoroutine coroutine = (ExportCancelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any cancel work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Object result;
        OnExportActivity activity = this.activity;

        try {
            activity.handleCancelRequest();
            EditorLayoutBinding editorLayoutBinding = activity.binding;

            editorLayoutBinding.overlayIcon.setEnabled(false);
            p1_2 mediaTransformer = activity.mediaTransformer;
            if (mediaTransformer != null) {

                mediaTransformer.d();
            }
            // The result is either Boolean.TRUE or a failure, so the logged "canceled" value below
            // is always true.
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }


        if (!(result instanceof kotlin.Result.Failure)) {

            boolean canceled = (Boolean) result;

            EditorLayoutBinding editorLayoutBinding = activity.binding;
            // ExportActionTask step 1 shows the cancelled toast and, 500 ms after that, finishes
            // the activity.
            editorLayoutBinding.overlayIcon.postDelayed(new ExportActionTask(activity,1), 2500L);

            Log.d("mRotateIssue", "Transformation was canceled: " + canceled);
        }

        Throwable error = ea.f_2.a(result);
            if (error != null) {
                EditorLayoutBinding editorLayoutBinding = activity.binding;

                // Undoes the disable done at the start, because the cancel did not complete.
                editorLayoutBinding.overlayIcon.setEnabled(true);
                Uri uri = SharedState.uri;

                AppUtils.showToast(activity, activity.getString(R.string.cancledFailedTxt));
                Log.e("mRotateIssue", "Error canceling transformation: " + error.getMessage());
            }
        return Unit.INSTANCE;
    }
}
