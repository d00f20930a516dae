package ranges;

/** Shrunk name for kotlin's LongProgression: first, last and step, empty when first is past last. */
public class LongProgression {
    public final long first;
    public final long last;
    public final long step;

    /**
     * Step 0 is accepted here; kotlin throws.
     */
    public LongProgression(long first, long last, long step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() { return step > 0 ? first > last : first < last; }
}
