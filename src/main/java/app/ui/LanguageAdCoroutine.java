/*
 * Coroutine body that reacts to each ad state for the language-selection screen by populating,
 * showing or hiding the given native-ad container. A ready state fills the container with the
 * native_ad_lang layout through NativeAdPair when e_2.D returns true for "show_lang_native_ad",
 * and hides the container otherwise. A failed state hides it. Any other state leaves it visible
 * only while the device is online, that same key check passes and e_2.k(activity) is false.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdFailed;
import adstate.AdStateReady;
import adstate.AdState;
import app.core.SharedState;
import app.permissions.AppUtils;

import extra.blue.line.adsmanager.NativeAdPair;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity;

public final class LanguageAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectActivity activity;
    public final FrameLayout layout;
    /**
     * Holds the AdState passed to create, which invokeSuspend reads instead of its own argument.
     */
    public Object result;

    public LanguageAdCoroutine(LanguageSelectActivity activity, FrameLayout layout, Continuation eVar) {
        super(2, eVar);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        LanguageAdCoroutine coroutine = new LanguageAdCoroutine(this.activity, this.layout, eVar);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emitted state is handled by a fresh instance that carries that state, run
        // synchronously to completion.
        LanguageAdCoroutine coroutine = (LanguageAdCoroutine) create((AdState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdState state = (AdState) result;
        boolean isAd = state instanceof AdStateReady;
        // 8 is the value of View.GONE, the fallback for the non-ready, non-failed branch.
        int visibility = 8;
        LanguageSelectActivity activity = this.activity;
        FrameLayout layout = this.layout;
        if (isAd) {
            if (com.bumptech.glide.e_2.D("show_lang_native_ad")) {
                // Inflates native_ad_lang into the container and fills it from the ready state's
                // ad.
                new NativeAdPair(((AdStateReady) state).ad).populate(activity, layout, R.layout.native_ad_lang);
            } else {
                layout.setVisibility(View.GONE);
            }
        } else if (state instanceof AdFailed) {
            layout.setVisibility(View.GONE);
        } else {
            Uri uri = SharedState.uri;
            layout.setVisibility(AppUtils.isOnline(activity) && com.bumptech.glide.e_2.D("show_lang_native_ad")
                    && !com.bumptech.glide.e_2.k(activity) ? View.VISIBLE : visibility);
        }
        return Unit.INSTANCE;
    }
}
