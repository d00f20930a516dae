/*
 * Adds an inflate factory to EditorViewBinding, which then finds the views of the inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/** View binding of activity_main_editing as the editor inflates it (see EditorViewBinding). */
public final class ActivityMainEditingBinding extends EditorViewBinding {
    public ActivityMainEditingBinding(View view) {
        super(view);
    }

    public static ActivityMainEditingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, the root is not attached, so the caller must set it as the
        // screen's content itself.
        return new ActivityMainEditingBinding(inflater.inflate(R.layout.activity_main_editing, null, false));
    }
}
