package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Shrunk name for Kotlin's Intrinsics and kotlinx CoroutineScope(), handing on to kotlin-stdlib and
 * kotlinx-coroutines; R8 also merged the app's system-bar colouring into it (G).
 */
public final class r0_2 {
    public static void i(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void h(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value) { Intrinsics.checkNotNull(value); }
    public static boolean c(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void H(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    /** Colours the status and navigation bars and sets whether their icons are dark. */
    public static void G(Activity activity, int statusColor, int navigationColor, boolean lightStatus, boolean lightNavigation) {
        Window window = activity.getWindow();
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navigationColor);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatus);
        controller.setAppearanceLightNavigationBars(lightNavigation);
    }
}
