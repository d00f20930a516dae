package platform;

import random.DefaultRandom;
import random.IntSource;

/** Shrunk name for kotlin's platform implementations: the default random source. */
public final class ImplLoader {
    public static final ImplLoader implementations = new ImplLoader();

    public final IntSource defaultRandom() { return new DefaultRandom(); }
}
