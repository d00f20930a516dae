/*
 * Coroutine body that asks for the editing screen's native ad once, guarded by the application's
 * isInterAdShowing flag. invokeSuspend checks the flag and sets it to true. It then hands the
 * activity's ad container, layout, placement and callbacks to NativeAdHelper.v. The two
 * MainEditingAdCallback instances passed along are the code that clears the flag again when they
 * run, so the guard stays closed until one of them is invoked.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.app.Application;

import bindings.EditorViewBinding;
import callbacks.ActivityCallback;
import extra.blue.line.adsmanager.ADUnitPlacements;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class EditNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditingActivity activity;

    public EditNativeAdCoroutine(MainEditingActivity mainEditingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainEditingActivity;
    }

    /**
     * Each launch builds a fresh instance bound to the same activity with the new continuation.
     * invoke runs the body on that instance and passes Unit as the resume value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditNativeAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditNativeAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MainEditingActivity mainEditingActivity = this.activity;
        Application application = mainEditingActivity.getApplication();
        AllLevelApp allLevelApp = application instanceof AllLevelApp ? (AllLevelApp) application : null;
        // Nothing is requested if the application is not an AllLevelApp or if an ad is already
        // marked as showing. This means two launches cannot both request the ad while the flag is
        // set.
        if (allLevelApp != null && !allLevelApp.isInterAdShowing) {
            Application application2 = mainEditingActivity.getApplication();
            AllLevelApp allLevelApp2 = application2 instanceof AllLevelApp ? (AllLevelApp) application2 : null;
            if (allLevelApp2 != null) {
                allLevelApp2.isInterAdShowing = true;
            }
            EditorViewBinding editorViewBinding = mainEditingActivity.binding;
            // A missing binding passes null as the container rather than skipping the request.
            nativeads.NativeAdHelper.v(mainEditingActivity, editorViewBinding != null ? editorViewBinding.adContainer : null, R.layout.native_ad_editing, ADUnitPlacements.MM_EDIT_NATIVE_AD, "show_edit_native_ad", new callbacks.NativeAdCallback(mainEditingActivity, 4), new MainEditingAdCallback(mainEditingActivity, 0), new MainEditingAdCallback(mainEditingActivity, 1), "editNativeAd", 64);
        }
        return Unit.INSTANCE;
    }
}
