package app.ui;

import com.google.android.gms.internal.play_billing.r0_2;

/**
 * All instances are equal to each other and share the hash code of ActionRunnable.ALWAYS_FALSE.
 */
public final class ConstantEquality {

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantEquality) && r0_2.c(ActionRunnable.ALWAYS_FALSE, ActionRunnable.ALWAYS_FALSE);
    }

    @Override
    public final int hashCode() {
        return ActionRunnable.ALWAYS_FALSE.hashCode();
    }

}
