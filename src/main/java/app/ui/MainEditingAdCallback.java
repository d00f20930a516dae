/*
 * Callback pair passed with the editing screen's native ad request. b() runs runAction and returns
 * Unit, and runAction clears the application's isInterAdShowing flag, reopening the guard that
 * EditNativeAdCoroutine closes before requesting the ad. The two modes differ only in the value
 * written to SharedState.pendingCount: 2 for mode 0 and 1 for any other mode.
 */
package app.ui;

import kotlin.Unit;
import android.app.Application;

import app.core.SharedState;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class MainEditingAdCallback extends na.i_2 implements ma.a_2 {
    public final int mode;
    public final MainEditingActivity activity;

    public MainEditingAdCallback(MainEditingActivity mainEditingActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = mainEditingActivity;
    }

    public final void runAction() {
        switch (this.mode) {
            case 0:
                // pendingCount is written before the application check, so it changes even when
                // the application is not an AllLevelApp.
                SharedState.pendingCount = 2;
                Application application = this.activity.getApplication();
                AllLevelApp allLevelApp = application instanceof AllLevelApp ? (AllLevelApp) application : null;
                if (allLevelApp != null) {
                    allLevelApp.isInterAdShowing = false;
                }
                return;
            default:
                SharedState.pendingCount = 1;
                Application application2 = this.activity.getApplication();
                AllLevelApp allLevelApp2 = application2 instanceof AllLevelApp ? (AllLevelApp) application2 : null;
                if (allLevelApp2 != null) {
                    allLevelApp2.isInterAdShowing = false;
                }
                return;
        }
    }

    /**
     * Both branches behave the same; the mode only matters inside runAction.
     */
    @Override
    public final Object b() {
        Unit unitResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                runAction();
                return unitResult;
            default:
                runAction();
                return unitResult;
        }
    }
}
