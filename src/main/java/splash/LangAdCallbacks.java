/*
 * A stateless Function0 that only returns Unit, so callers can share the single DEFAULT instance.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The language ad's failure callback from the splash: nothing to do there. */
public final class LangAdCallbacks implements Function0<Object> {
    public static final LangAdCallbacks DEFAULT = new LangAdCallbacks();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
