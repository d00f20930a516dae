/*
 * Supplies picker data through the a_2 interface, and kind picks the branch. Kind 0 returns the
 * view model's media items and 1 its media folders. Any other value copies the selected adapter's
 * current list into the view model's selectedMedia and returns Unit.INSTANCE. The fragment's view
 * model is read again on every call, not cached.
 */
package app.editor;


import com.google.android.gms.internal.play_billing.r0_2;

import java.util.List;

import kotlin.Unit;
import ma.a_2;
import viewmodels.EditorViewModel;
import kotlin.jvm.internal.Lambda;
import adapters.SelectedMediaAdapter;

public final class MediaListSupplier extends Lambda<Object> implements a_2 {

    public final MediaPickerFragment owner;
    public final int kind;

    /**
     * super(0) gives the lambda an arity of zero, matching b taking no arguments.
     */
    public MediaListSupplier(MediaPickerFragment mediaPickerFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = mediaPickerFragment;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Object mediaValue = this.owner.getViewModel().mediaItems.getValue();
                List mediaList = null;
                // No value yet returns an empty list, so callers never get null.
                if (mediaValue == null) {
                    mediaValue = null;
                }
                mediaList = (List) mediaValue;
                if (mediaList == null) {
                    return java.util.Collections.emptyList();
                }
                return mediaList;
            case 1:
                Object folderValue = this.owner.getViewModel().mediaFolders.getValue();
                List folderList = null;
                // Same handling as the media items: no value returns an empty list.
                if (folderValue == null) {
                    folderValue = null;
                }
                folderList = (List) folderValue;
                if (folderList == null) {
                    return java.util.Collections.emptyList();
                }
                return folderList;
            default:
                // This branch writes rather than reads: it pushes differ.f from
                // selectedMediaAdapter into selectedMedia.
                MediaPickerFragment fragment = this.owner;
                EditorViewModel viewModel = fragment.getViewModel();
                SelectedMediaAdapter selectedMediaAdapter = fragment.selectedMediaAdapter;
                if (selectedMediaAdapter != null) {
                    List currentList = selectedMediaAdapter.differ.f;
                    r0_2.h(currentList, "selectedMediaAdapter.differ.currentList");
                    viewModel.selectedMedia.setValue(currentList);
                    return Unit.INSTANCE;
                }
                // With no selectedMediaAdapter this branch never returns normally; it always ends
                // in a throw.
                r0_2.H("selectedMediaAdapter");
                throw null;
        }
    }
}
