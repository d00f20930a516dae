/*
 * Hands out the Random kept in a ThreadLocalHolder; getRandom casts whatever storage.get()
 * returns, so the holder must yield a Random.
 */
package random;

import java.util.Random;

import remote.proxy.ThreadLocalHolder;

public final class DefaultRandom extends RandomSource {
    public final ThreadLocalHolder storage;

    public DefaultRandom() {
        this.storage = new ThreadLocalHolder(1);
    }

    @Override
    public final Random getRandom() {
        final Object value = this.storage.get();
        return (Random)value;
    }
}
