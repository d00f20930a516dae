package remote.proxy;

import java.util.Random;

/** Shrunk name for a ThreadLocal that gives each thread its own java.util.Random. */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public ThreadLocalHolder(int kind) {
    }

    @Override
    protected Object initialValue() { return new Random(); }
}
