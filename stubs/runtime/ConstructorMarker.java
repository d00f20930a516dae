package runtime;

/** Shrunk name for kotlin's DefaultConstructorMarker (only ever null). */
public final class ConstructorMarker {
}
