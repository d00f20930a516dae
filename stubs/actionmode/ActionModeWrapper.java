package actionmode;

import android.content.Context;
import androidx.appcompat.view.SupportActionModeWrapper;

/** Shrunk name for appcompat's SupportActionModeWrapper: a framework ActionMode over appcompat's. */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final SupportActionMode wrappedMode;

    public ActionModeWrapper(Context context, SupportActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
