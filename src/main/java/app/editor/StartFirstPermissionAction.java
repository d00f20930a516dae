/*
 * A no-argument callback for the first-start screen whose behaviour is fixed by kind at
 * construction. invoke always runs perform and returns Unit.INSTANCE, so its three branches behave
 * the same, and kind matters only inside perform. Kinds 0 and 1 reach the application through the
 * fragment's activity. Other kinds pass a permission name to the fragment's
 * activityResultLauncher.
 */
package app.editor;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import app.permissions.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.StartFirstFragment;

/**
 * kind picks the behaviour. 0 and 1 set app.core.SharedState.errorCount to 2 or 1 and clear
 * isAppOpenAdShowing. Any other value requests a media or storage permission.
 */
public final class StartFirstPermissionAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final StartFirstFragment fragment;

    public StartFirstPermissionAction(StartFirstFragment startFirstFragment, int i) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.kind = i;
        this.fragment = startFirstFragment;
    }

    public final void perform() {
        int kind = this.kind;
        StartFirstFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                app.core.SharedState.errorCount = 2;
                // The counter is written before the activity is checked, so it changes even when
                // the fragment is detached and the flag is left as it was.
                Activity activity = fragment.getActivity();
                Application application = null;
                AllLevelApp allLevelApp = null;
                if (activity != null) {
                    application = activity.getApplication();
                }
                if (application instanceof AllLevelApp) {
                    allLevelApp = (AllLevelApp) application;
                }
                if (allLevelApp != null) {
                    allLevelApp.isAppOpenAdShowing = false;
                }
                return;
            case 1:
                app.core.SharedState.errorCount = 1;
                Activity activity2 = fragment.getActivity();
                Application application2 = null;
                AllLevelApp allLevelApp2 = null;
                if (activity2 != null) {
                    application2 = activity2.getApplication();
                }
                if (application2 instanceof AllLevelApp) {
                    allLevelApp2 = (AllLevelApp) application2;
                }
                if (allLevelApp2 != null) {
                    allLevelApp2.isAppOpenAdShowing = false;
                }
                return;
            default:
                // Android 13 and later ask for video media access instead of storage access
                if (Build.VERSION.SDK_INT >= 33) {
                    fragment.activityResultLauncher.a("android.permission.READ_MEDIA_VIDEO");
                } else {
                    fragment.activityResultLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same Unit after perform.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
