package com.bumptech.glide;

import config.ConfigClient;
import kotlin.ResultKt;

/** Shrunk name for kotlin.ResultKt, the remote-config client (stand-in, see config/) and media3's checkState (s, r). */
public final class d_2 {
    public static void c0(Object result) { ResultKt.throwOnFailure(result); }
    public static Object z(Throwable error) { return ResultKt.createFailure(error); }
    public static ConfigClient y() { return ConfigClient.getInstance(); }
    public static void s(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
    public static void r(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
