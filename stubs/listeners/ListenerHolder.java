package listeners;

/** Stand-in for media3's audio-sink listener as its poster reaches it: the renderer that owns it. */
public final class ListenerHolder {
    public final Object owner;

    public ListenerHolder(Object owner) { this.owner = owner; }
}
