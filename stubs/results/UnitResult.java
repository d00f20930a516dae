package results;

import kotlin.Unit;

/** Shrunk name for kotlin.Unit. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
