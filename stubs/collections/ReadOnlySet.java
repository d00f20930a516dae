package collections;

import com.google.common.collect.ImmutableSet;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/** Shrunk name for Guava's ImmutableSet (copyOf keeps the insertion order and drops duplicates). */
public final class ReadOnlySet extends AbstractSet<Integer> {
    public final ImmutableSet<Integer> set;

    public ReadOnlySet(ImmutableSet<Integer> set) { this.set = set; }

    public static ReadOnlySet copyOf(Collection<Integer> values) { return new ReadOnlySet(ImmutableSet.copyOf(values)); }

    @Override
    public Iterator<Integer> iterator() { return set.iterator(); }

    @Override
    public int size() { return set.size(); }
}
