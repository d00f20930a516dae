package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's "internal.platform" script module. */
public final class d1_2 {
    public static final d1_2 a = new d1_2();
}
