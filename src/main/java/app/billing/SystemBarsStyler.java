/*
 * Coroutine body that, when run, builds a window controller for the activity's window and calls
 * D() and then u(7) on it. The controller class depends on the device API level: 30 and above use
 * a class built around the window's own insets controller, while 26 to 29 and below 26 each use a
 * different class built from the window. All three receive the same helper built from the decor
 * view.
 */
package app.billing;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.view.h2_2;
import app.view.i2_2;
import app.view.k2_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemBarsStyler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;

    public SystemBarsStyler(AppCompatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SystemBarsStyler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SystemBarsStyler styler = (SystemBarsStyler) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        styler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final Activity activity = this.activity;
        final Window window = activity.getWindow();
        final View decorView = activity.getWindow().getDecorView();
        final h4.f_2 keyboardController = new h4.f_2(decorView);
        final int sdkInt = Build.VERSION.SDK_INT;
        final l9.e_2 controller;
        // The checks run from newest to oldest API level, so an API 30 device takes this branch
        // even though it also meets the API 26 check.
        if (sdkInt >= Build.VERSION_CODES.R) {
            k2_2 api30Controller = new k2_2(window.getInsetsController(), keyboardController);
            controller = api30Controller;
            // This controller alone also gets the window stored in its H field, in addition to the
            // insets controller passed to its constructor.
            api30Controller.H = window;
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            controller = new i2_2(window, keyboardController);
        } else {
            controller = new h2_2(window, keyboardController);
        }

        controller.D();
        controller.u(7);
        return Unit.INSTANCE;
    }
}
