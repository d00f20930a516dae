package adstate;

/** Stand-in for the ads manager's ad state: loading, requested, ready or failed. */
public abstract class AdState {
}
