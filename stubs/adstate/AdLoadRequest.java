package adstate;

/** An ad load has been asked for. */
public final class AdLoadRequest extends AdState {
}
