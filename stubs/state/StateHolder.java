package state;

import kotlinx.coroutines.flow.StateFlow;

/** Shrunk name for a read-only kotlinx StateFlow, held in flow. */
public class StateHolder {
    public final StateFlow flow;

    public StateHolder(StateFlow flow) { this.flow = flow; }
}
