/*
 * A long interval from first to last with a step fixed at 1, empty when first exceeds last. All
 * empty ranges are equal and hash to -1. Non-empty ranges compare and hash on both bounds.
 */
package ranges;

public final class LongRange extends LongProgression{
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long j, long j2) {
        super(j, j2, 1L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                if (this.first != longRange.first || this.last != longRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long j = this.first;
        long j2 = this.last;
        // Each bound is folded to 32 bits by xor-ing its high and low halves before the usual 31
        // multiply. For example, 0..5 gives 0*31+5 = 5.
        return (int) (((j ^ (j >>> 32)) * 31) + (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
