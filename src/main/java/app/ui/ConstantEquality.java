package app.ui;

import com.google.android.gms.internal.play_billing.r0_2;

/**
 * All instances are equal to each other and share the hash code of ActionRunnable.THREE_ACTION.
 */
public final class ConstantEquality {

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantEquality) && r0_2.c(ActionRunnable.THREE_ACTION, ActionRunnable.THREE_ACTION);
    }

    @Override
    public final int hashCode() {
        return ActionRunnable.THREE_ACTION.hashCode();
    }

}
