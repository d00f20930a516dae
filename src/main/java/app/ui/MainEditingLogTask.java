/*
 * Runs, as a coroutine body bound to a MainEditingActivity, the step that flags the layout for
 * reset. While the activity is neither paused nor finishing, it also settles a trim handshake and
 * re-enables the editing controls. The handshake lives in pendingTrimValue: when it already reads
 * 1, this run clears it and hides the overlay; otherwise it leaves 2 behind for whichever step
 * reads it next. Controls go through AppUtils.setEnabledExcept, with the child views found under
 * the back arrow passed as the exceptions. Frame counts are logged with markers C, D and E along
 * the way.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.List;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorViewBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import fonts.ScreenHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class MainEditingLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditingActivity activity;

    public MainEditingLogTask(MainEditingActivity mainEditingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainEditingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainEditingLogTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainEditingLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("C");
        MainEditingActivity mainEditingActivity = this.activity;
        ArrayList arrayList = mainEditingActivity.frameList;
        Log.e("mRetriverIssue", sb.append(arrayList != null ? new Integer(arrayList.size()) : null).toString());
        // Set before the paused and finishing check, so the flag is raised even when nothing else
        // runs.
        mainEditingActivity.needsLayoutReset = true;
        if (!mainEditingActivity.isPaused && !mainEditingActivity.isFinishing()) {
            StringBuilder sb2 = new StringBuilder("D");
            Log.e("mRetriverIssue", sb2.append(mainEditingActivity.frameList != null ? new Integer(mainEditingActivity.frameList.size()) : null).toString());
            // Trace: 1 becomes 0 and the overlay is hidden; 0 or 2 becomes 2, so a repeated run
            // starting from 2 keeps 2 and leaves the overlay as it is.
            if (mainEditingActivity.pendingTrimValue == 1) {
                mainEditingActivity.pendingTrimValue = 0;
                EditorViewBinding editorViewBinding = mainEditingActivity.binding;
                // The overlay stays untouched when the binding or its overlay view is null.
                View view = editorViewBinding != null ? editorViewBinding.overlayView : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                mainEditingActivity.pendingTrimValue = 2;
            }
            StringBuilder sb3 = new StringBuilder("E");
            Log.e("mRetriverIssue", sb3.append(mainEditingActivity.frameList != null ? new Integer(mainEditingActivity.frameList.size()) : null).toString());
            if (mainEditingActivity.binding != null) {
                ConstraintLayout constraintLayout = mainEditingActivity.binding.controlsLayout;
                if (constraintLayout != null) {
                    View findViewById = mainEditingActivity.findViewById(R.id.main_edit_back_arrow);
                    r0_2.h(findViewById, "findViewById(R.id.main_edit_back_arrow)");
                    // The back arrow's child views go to setEnabledExcept as its exception list,
                    // alongside the controls layout and true.
                    List<View> childViews = ScreenHelpers.getChildViews(findViewById);
                    Uri uri = SharedState.uri;
                    AppUtils.setEnabledExcept(constraintLayout, true, childViews);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
