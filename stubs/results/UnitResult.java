package results;

/** Shrunk name for kotlin.Unit, whose one value the code calls INSTANCE. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
