/*
 * Shows the start screen's native ad from a coroutine body, gated on the application's
 * isAppOpenAdShowing flag. invokeSuspend looks up the fragment's application and does nothing
 * unless it is an AllLevelApp with the flag clear. It then sets the flag and calls
 * NativeAdHelper.showNativeAd, using the fragment's binding view as the container. invoke copies
 * the job through create, runs it, and returns Unit.INSTANCE whatever invokeSuspend returns.
 */
package app.editor;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.r0_2;

import extra.blue.line.adsmanager.ADUnitPlacements;

import callbacks.ContextCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import nativeads.NativeAdHelper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.StartFirstFragment;

public final class StartNativeAdJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StartFirstFragment fragment;

    public StartNativeAdJob(StartFirstFragment startFirstFragment, Continuation completion) {
        super(2, completion);
        this.fragment = startFirstFragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new StartNativeAdJob(this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        StartNativeAdJob job = (StartNativeAdJob) this.create((CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final StartFirstFragment fragment = this.fragment;
        final Activity activity = fragment.getActivity();
        // A detached fragment gives a null activity and so a null application, which fails the
        // instanceof check and ends the job with no ad.
        Application application = null;
        if (activity != null) {
            application = activity.getApplication();
        }
        AllLevelApp app = null;
        if (application instanceof AllLevelApp) {
            app = (AllLevelApp) application;
        }
        if (app != null) {
            // Only show the start native ad while no app-open ad is showing
            if (!app.isAppOpenAdShowing) {
                Activity activity1 = fragment.getActivity();
                // application is cleared and read again from a fresh getActivity call before the
                // flag is set.
                application = null;
                if (activity1 != null) {
                    application = activity1.getApplication();
                }

                AllLevelApp app1 = null;
                if (application instanceof AllLevelApp) {
                    app1 = (AllLevelApp) application;
                }
                if (app1 != null) {
                    // The flag is set before the ad call, so any later run of this job sees it set
                    // and skips the ad until other code clears it.
                    app1.isAppOpenAdShowing = true;
                }
                final FragmentActivity fragmentActivity = fragment.getActivity();
                if (fragmentActivity != null) {
                    android.support.v4.media.n_2 binding = fragment.binding;
                    r0_2.e(binding);
                    // binding.G is cast to FrameLayout to serve as the ad container; the two
                    // StartFirstPermissionAction objects differ only in their kind, 0 and 1.
                    NativeAdHelper.showNativeAd(fragmentActivity, (FrameLayout) binding.G, R.layout.native_ad_start, ADUnitPlacements.MM_HOME_NATIVE_AD,
                            "show_start_native_ad", new ContextCallback(fragment, 8),
                            new StartFirstPermissionAction(fragment, 0),
                            new StartFirstPermissionAction(fragment, 1),
                            "startNativeAd", 64);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
