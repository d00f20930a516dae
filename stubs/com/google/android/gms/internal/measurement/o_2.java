package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script value: a return marker. */
public final class o_2 extends n_2 {
}
