package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script "require" function over its module registry. */
public final class g9_2 extends n_2 {
    public final androidx.lifecycle.c0_2 modules;

    public g9_2(androidx.lifecycle.c0_2 modules) { this.modules = modules; }
}
