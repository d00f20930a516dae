/*
 * Declares a pair of int getters; delegate is obtained from ImplLoader once, when the class
 * initialises.
 */
package random;

import platform.ImplLoader;

public abstract class IntSource
{
    public static final IntRandomProvider serializable = new IntRandomProvider();
    public static final IntSource delegate = ImplLoader.implementations.defaultRandom();

    public abstract int getFirst();

    public abstract int getSecond();
}
