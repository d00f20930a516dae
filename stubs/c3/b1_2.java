package c3;

/** Stand-in for media3-transformer's ProgressHolder: the last progress, 0 to 100. */
public final class b1_2 {
    public int progress;

    /**
     * marker is ignored.
     */
    public b1_2(Object marker) {
    }
}
