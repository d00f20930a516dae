/*
 * Declares create, prepare, click and destroy callbacks.
 */
package actionmode;

import android.view.MenuItem;
import menu.SupportMenu;

/** Stand-in for appcompat's ActionMode.Callback, as the action-mode callback wrapper implements it. */
public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, SupportMenu menu);

    boolean onPrepareActionMode(SupportActionMode mode, SupportMenu menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
