/*
 * Forwards both getters to IntSource.delegate and keeps no fields of its own.
 */
package random;

import java.io.Serializable;

public final class IntRandomProvider extends IntSource implements Serializable
{
    @Override
    public final int getFirst() {
        return IntSource.delegate.getFirst();
    }

    @Override
    public final int getSecond() {
        return IntSource.delegate.getSecond();
    }
}
