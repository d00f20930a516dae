package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script value; c is its undefined value. */
public class n_2 {
    public static final n_2 c = new n_2();
}
