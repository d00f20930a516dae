package ads;

/** The ad state after a failed load. */
public final class AdFailed extends adstate.AdState {
}
