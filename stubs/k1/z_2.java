package k1;

/** Stand-in for the event store's lock-timeout handler: it fails with the runtime's lock error. */
public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Throwable cause) {
        throw new r5.a_2("Timed out while trying to take the event store's lock", cause);
    }
}
