package com.bumptech.glide;

import config.ConfigClient;
import kotlin.ResultKt;

/** Shrunk name for kotlin.ResultKt and the remote-config client (stand-in, see config/). */
public final class d_2 {
    public static void c0(Object result) { ResultKt.throwOnFailure(result); }
    public static Object z(Throwable error) { return ResultKt.createFailure(error); }
    public static ConfigClient y() { return ConfigClient.getInstance(); }
}
