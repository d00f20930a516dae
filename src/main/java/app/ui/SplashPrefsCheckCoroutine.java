/*
 * Runs, as a coroutine body bound to a SplashActivity, a check of the default shared preferences
 * and picks the next splash step from it. A true SP_SPLASH_START selects SplashTask action 4, and
 * anything else selects action 5. Either task is handed to runOnUiThread, so the preference read
 * itself can happen off the main thread.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.SharedState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

public final class SplashPrefsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashPrefsCheckCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashPrefsCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashPrefsCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri = SharedState.uri;
        SplashActivity splashActivity = this.activity;
        r0_2.i(splashActivity, "<this>");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
        r0_2.h(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        // A missing key reads as false and sends control to action 5.
        if (defaultSharedPreferences.getBoolean("SP_SPLASH_START", false)) {
            // runOnUiThread runs the task at once when already on the main thread and posts it
            // otherwise, so the log line may come before or after it.
            splashActivity.runOnUiThread(new SplashTask(splashActivity, 4));
            Log.e("mSplshRslt", "AAA2");
        } else {
            splashActivity.runOnUiThread(new SplashTask(splashActivity, 5));
        }
        return Unit.INSTANCE;
    }
}
