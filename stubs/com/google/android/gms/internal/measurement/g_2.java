package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script number. */
public final class g_2 extends n_2 {
    public final double value;

    public g_2(double value) { this.value = value; }
}
