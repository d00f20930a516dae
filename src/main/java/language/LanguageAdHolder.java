/*
 * A single MutableStateFlow that starts at null, so collectors see null until a value is set.
 */
package language;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The language screen's native ad and its state (adstate.AdState), once a load has begun. */
public final class LanguageAdHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
