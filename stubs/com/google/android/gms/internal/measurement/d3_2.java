package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script statement: the value it stands for. */
public final class d3_2 {
    public final n_2 value;

    public d3_2(n_2 value) { this.value = value; }
}
