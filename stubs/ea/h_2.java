package ea;

/** Shrunk name for kotlin's Triple. */
public final class h_2 {
    public final Object x;
    public final Object y;
    public final Object G;

    public h_2(Object first, Object second, Object third) {
        this.x = first;
        this.y = second;
        this.G = third;
    }
}
