package s8;

import java.util.Set;

/** Shrunk name for a lazy set of providers: a queues them until the value set b exists. */
public final class o_2 {
    public Set a;
    public Set b;
}
