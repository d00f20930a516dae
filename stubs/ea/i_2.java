package ea;

/** Shrunk name for kotlin's "not yet initialized" marker of a lazy value. */
public final class i_2 {
    public static final i_2 a = new i_2();
}
