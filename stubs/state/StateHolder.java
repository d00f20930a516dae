package state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Shrunk name for a read-only kotlinx StateFlow, held in flow; collecting it collects flow. */
public class StateHolder implements Flow<Object> {
    public final StateFlow flow;

    public StateHolder(StateFlow flow) { this.flow = flow; }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
