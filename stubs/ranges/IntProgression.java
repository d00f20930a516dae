package ranges;

/** Shrunk name for kotlin's IntProgression: first, last and step, empty when first is past last. */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Step 0 is accepted here; kotlin throws.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() { return step > 0 ? first > last : first < last; }
}
