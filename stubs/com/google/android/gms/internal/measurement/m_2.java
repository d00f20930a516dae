package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script value: a break marker. */
public final class m_2 extends n_2 {
}
