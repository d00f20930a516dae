package com.google.android.gms.internal.play_billing;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Shrunk name for Kotlin's Intrinsics and kotlinx CoroutineScope(); hands on to kotlin-stdlib and kotlinx-coroutines. */
public final class r0_2 {
    public static void i(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void h(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value) { Intrinsics.checkNotNull(value); }
    public static boolean c(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void H(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
}
