package c3;

/** Stand-in for media3-transformer's Composition: the edited item being exported. */
public final class m_2 {
    public final z_2 item;

    public m_2(z_2 item) { this.item = item; }
}
