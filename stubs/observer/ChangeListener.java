package observer;

/** Stand-in for the analytics connector's event listener. */
public final class ChangeListener {
    public final Object owner;
    public final int kind;

    public ChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
