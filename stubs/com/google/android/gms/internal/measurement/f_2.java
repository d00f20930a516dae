package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script value: a control-flow result. */
public final class f_2 extends n_2 {
}
