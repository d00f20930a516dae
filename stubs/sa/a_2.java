package sa;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

/** Shrunk name for kotlin's IntProgression (first, last, step). */
public final class a_2 implements Iterable<Integer> {
    public final IntProgression progression;

    public a_2(int first, int last, int step) { this.progression = IntProgression.Companion.fromClosedRange(first, last, step); }

    @Override
    public Iterator<Integer> iterator() { return progression.iterator(); }
}
