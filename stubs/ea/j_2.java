package ea;

/** Shrunk name for kotlin.Unit, whose one value the code calls a. */
public final class j_2 {
    public static final j_2 a = new j_2();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
