/*
 * Wraps one of four fixed modes as a no-argument callback whose b() returns a value. Modes 0 and 1
 * send an empty analytics event through AnalyticsLogger.logEvent and return Unit. Mode 2 returns
 * Unit without doing anything, and mode 3 or any other value returns Boolean.FALSE. The four
 * shared constants cover modes 0 to 3.
 */
package app.ui;

import kotlin.Unit;
import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

public final class ActionRunnable extends na.i_2 implements ma.a_2 {
    public static final ActionRunnable LOGGING = new ActionRunnable(0);
    public static final ActionRunnable LOGGING_ALT = new ActionRunnable(1);
    public static final ActionRunnable NO_OP = new ActionRunnable(2);
    public static final ActionRunnable ALWAYS_FALSE = new ActionRunnable(3);
    public final int mode;

    public ActionRunnable(int i) {
        super(0);
        this.mode = i;
    }

    public ActionRunnable(Object host, int i) {
        this(i);
    }

    /**
     * Modes 0, 1 and 2 all go through runAction and return Unit. Any other mode skips runAction
     * and returns Boolean.FALSE, so ALWAYS_FALSE never logs.
     */
    @Override
    public final Object b() {
        Unit unitResult = Unit.INSTANCE;
        int i = this.mode;
        if (i == 0) {
            runAction();
            return unitResult;
        }
        if (i == 1) {
            runAction();
            return unitResult;
        }
        if (i == 2) {
            runAction();
            return unitResult;
        }
        return Boolean.FALSE;
    }

    /**
     * Modes 0 and 1 both log an event with an empty argument array. The getClass() calls
     * dereference AnalyticsHolder.logger, so a null logger throws NullPointerException before
     * anything is logged. Mode 2 and higher return without effect.
     */
    public final void runAction() {
        switch (this.mode) {
            case 0:
                AnalyticsLogger analyticsLogger = AnalyticsHolder.logger;
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(new Object[0]);
                return;
            case 1:
                AnalyticsHolder.logger.getClass();
                AnalyticsLogger.logEvent(new Object[0]);
                return;
            default:
                return;
        }
    }
}
