package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

/** Stand-in for the measurement SDK's script block: statements by index, q() their indexes in order. */
public final class d_2 extends n_2 {
    public final TreeMap<Integer, n_2> statements = new TreeMap<>();

    public final Iterator<Integer> q() { return statements.keySet().iterator(); }

    public final n_2 o(int index) { return statements.get(index); }
}
