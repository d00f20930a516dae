package c3;

/** Stand-in for media3-transformer's TransformationRequest (no fallback happens here). */
public final class m1_2 {
}
