package random;

import java.util.Random;

/** Shrunk name for kotlin's AbstractPlatformRandom: numbers from a java.util.Random. */
public abstract class RandomSource extends IntSource {
    public abstract Random getRandom();

    @Override
    public int getFirst() { return getRandom().nextInt(); }

    @Override
    public int getSecond() { return getRandom().nextInt(); }
}
