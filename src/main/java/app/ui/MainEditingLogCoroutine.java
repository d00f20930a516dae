/*
 * Runs, as a Kotlin coroutine body bound to one MainEditingActivity, a frame-list refresh wrapped
 * in diagnostic logging. It logs the frame count and hands the activity's frameList to the preview
 * adapter's differ twice, null first and then the list. It then calls
 * EditedFileNames.buildEditedFilePath with "GIF" and logs the count twice more. invoke goes
 * through create to get a fresh instance tied to the same activity, then runs invokeSuspend at
 * once. The body has no suspension points, so it finishes in that single call.
 */
package app.ui;

import android.util.Log;

import java.util.ArrayList;

import adapters.BitmapPreviewAdapter;
import app.core.EditedFileNames;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class MainEditingLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditingActivity activity;

    public MainEditingLogCoroutine(MainEditingActivity mainEditingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainEditingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainEditingLogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and not kept; the new instance carries the activity
        // over.
        return ((MainEditingLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any activity state
        // is read.
        kotlin.ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("A");
        MainEditingActivity mainEditingActivity = this.activity;
        ArrayList arrayList = mainEditingActivity.frameList;
        // A null list appends the text null, so a 5-frame list logs A5 and a missing one logs
        // Anull.
        Log.e("mRetriverIssue", sb.append(arrayList != null ? new Integer(arrayList.size()) : null).toString());
        if (mainEditingActivity.frameList != null) {
            BitmapPreviewAdapter bitmapPreviewAdapter = mainEditingActivity.framesAdapter;
            if (bitmapPreviewAdapter != null) {
                // Clear the list first so the adapter redraws every frame
                androidx.recyclerview.widget.f_2 differ = bitmapPreviewAdapter.differ;
                differ.b(null, null);
                differ.b(mainEditingActivity.frameList, null);
            }
        }
        // The built path is not kept here.
        EditedFileNames.buildEditedFilePath(mainEditingActivity, "GIF");
        StringBuilder sb2 = new StringBuilder("size");
        Log.e("GifIssue", sb2.append(mainEditingActivity.frameList != null ? new Integer(mainEditingActivity.frameList.size()) : null).toString());
        StringBuilder sb3 = new StringBuilder("size");
        // This body returns the boxed int from Log.e, not Unit.
        return new Integer(Log.e("ResoIssue", sb3.append(mainEditingActivity.frameList != null ? new Integer(mainEditingActivity.frameList.size()) : null).toString()));
    }
}
