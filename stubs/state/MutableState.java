package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Shrunk name for kotlinx MutableStateFlow: submit (or post) sets its value. */
public final class MutableState extends StateHolder {
    public MutableState(Object initial) { super(StateFlowKt.MutableStateFlow(initial)); }

    public final void submit(Object value) { ((MutableStateFlow) flow).setValue(value); }

    public final void post(Object value) { submit(value); }
}
