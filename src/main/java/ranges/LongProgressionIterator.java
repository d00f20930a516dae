/*
 * The long form of the progression iterator: it walks first, first+step, and so on, through last
 * inclusive, for a step of either sign. Emptiness is fixed in the constructor. nextElement returns
 * each value boxed as an Object and clears hasNextFlag once it has returned finalElement.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IterableMarker;

public final class LongProgressionIterator implements Iterator, IterableMarker {
    public final long step;
    public final long finalElement;
    public boolean hasNextFlag;
    public long nextValue;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // The step must point toward last. For example, first 3 and last 1 with step 1 give no
        // elements, while step -1 gives 3, 2, 1.
        if (step > 0L ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNextFlag = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    public final Object nextElement() {
        long j = this.nextValue;
        // The loop ends only on equality, so last must be first plus a whole number of steps.
        if (j != this.finalElement) {
            this.nextValue = this.step + j;
        } else {
            // An empty iterator starts with nextValue at last and hasNextFlag false, so its first
            // call throws here.
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        }
        return j;
    }

    public final void unsupportedRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
