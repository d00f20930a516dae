package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement SDK's script module registry (the shrinker placed it in this package). */
public final class c0_2 {
    public final Map a = new HashMap();

    public c0_2(int kind) {
    }
}
