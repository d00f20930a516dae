package ads;

import kotlinx.coroutines.flow.StateFlowKt;
import state.StateHolder;

/** Stand-in for the ads manager's full-screen ad holder: its state stays empty, as nothing loads. */
public class AdHelper {
    public final StateHolder stateHolder = new StateHolder(StateFlowKt.MutableStateFlow(null));
}
