package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's script helpers: d(statement) is its value; q(scope) checks a scope. */
public final class k3_2 {
    public static n_2 d(d3_2 statement) { return statement.value; }

    public static void q(Object scope) {
        if (scope == null) {
            throw new IllegalStateException("no scope");
        }
    }
}
