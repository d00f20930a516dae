/*
 * An int interval whose bounds come from IntProgression and which is empty when first exceeds
 * last. All empty ranges are equal and hash to -1, whatever their bounds. Non-empty ranges compare
 * and hash on first and last only, ignoring the step.
 */
package ranges;

public final class IntRange extends IntProgression{
    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);


    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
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
        // For example, 1..10 hashes to 1*31+10 = 41.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    /**
     * Inclusive at both ends: 1..3 contains 1 and 3 but not 4.
     */
    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
