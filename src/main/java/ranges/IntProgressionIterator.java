/*
 * Iterates the ints first, first+step, and so on, up to and including last, for a step of either
 * sign. The constructor decides once whether there are any elements. nextInt returns nextValue and
 * moves it on by step until it returns finalElement, and then hasNextFlag drops to false. Removal
 * always throws.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IterableMarker;

public final class IntProgressionIterator implements Iterator, IterableMarker {
    public final int step;
    public final int finalElement;
    public boolean hasNextFlag;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // A progression is empty when its step points away from last. For example, first 5 and
        // last 1 give nothing with step 1, and 5, 4, 3, 2, 1 with step -1.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNextFlag = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    public final Object nextElement() {
        return nextInt();
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Iteration stops only when the value equals finalElement, so last must be exactly
        // reachable from first by whole steps. For example, first 1, last 7 and step 2 yield 1, 3,
        // 5, 7.
        if (i != this.finalElement) {
            this.nextValue = this.step + i;
        } else {
            // In the empty case nextValue starts at last, so the first call lands here and throws.
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        }
        return i;
    }

    public final void unsupportedRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
