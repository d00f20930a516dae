package state;

/** Shrunk name for MutableStateFlow.asStateFlow(): the same flow, read only. */
public final class ReadOnlyState extends StateHolder {
    public ReadOnlyState(MutableState state) { super(state.flow); }
}
