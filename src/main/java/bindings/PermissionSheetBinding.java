package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the splash screen (variant 2). */
public final class PermissionSheetBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View rootView;
    public final View containerLayout;

    public PermissionSheetBinding(ConstraintLayout root, View v1, View v2, View v3, View v4, View v5, View v6, View v7,
            View v8, View v9, View v10, View v11, int variant) {
        this.variant = variant;
        this.rootLayout = root;
        this.rootView = root;
        this.containerLayout = root;
    }

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
