package adstate;

/** The ad is loading. */
public final class LoadingState extends AdState {
    public static final LoadingState INSTANCE = new LoadingState();
}
