/*
 * Every kind runs the one default body. That body takes the item out of the selection kept in the
 * picker fragment's EditorViewModel.
 */
package listeners;

import java.util.ArrayList;
import java.util.List;

import app.editor.MediaPickerFragment;
import callbacks.MediaClickCallback;
import viewmodels.EditorViewModel;

/** The app's merged media-item callbacks; kind picks the body. */
public final class ItemCallback implements MediaClickCallback {
    public final Object host;
    public final int kind;

    public ItemCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            // 9: the picker strip's remove button takes the item out of the selection
            default:
                EditorViewModel viewModel = ((MediaPickerFragment) host).getViewModel();
                // The selection is copied before removing, so the list held by selectedMedia is
                // not changed in place, and setValue publishes the new list. remove drops only the
                // first item that MediaItem.equals matches, meaning the same id and path.
                ArrayList selection = new ArrayList((List) viewModel.selectedMedia.getValue());
                selection.remove(item);
                viewModel.selectedMedia.setValue(selection);
                return kotlin.Unit.INSTANCE;
        }
    }
}
