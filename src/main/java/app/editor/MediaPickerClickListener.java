/*
 * Handles taps in the media picker fragment, and one class serves both an open-dialog button and a
 * confirm button, chosen by kind. The confirm path reads the selected adapter's current list. It
 * hands that list back to the calling screen as two parallel extras and then closes the activity.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;
import adapters.SelectedMediaAdapter;

/**
 * Click handler for the media picker. Kind 0 opens the dialog, and any other value gathers the
 * selected items and returns them as the activity's result.
 */
public final class MediaPickerClickListener implements View.OnClickListener {

    public final MediaPickerFragment fragment;
    public final int kind;

    public MediaPickerClickListener(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.kind;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                r0_2.i(mediaPickerFragment, "this$0");
                // The flag is set even when bottomSheet is null; DialogDismissListener sets it
                // back to false when a dialog it listens to closes.
                mediaPickerFragment.isLoaderDestroyed = true;
                Dialog dialog = mediaPickerFragment.bottomSheet;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            default: {
                r0_2.i(mediaPickerFragment, "this$0");
                // uris and paths are filled in the same loop, so index i in both lists belongs to
                // the same selected item. An empty selection still returns two empty lists.
                ArrayList uris = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                SelectedMediaAdapter selectedMediaAdapter = mediaPickerFragment.selectedMediaAdapter;
                if (selectedMediaAdapter == null) {
                    r0_2.H("selectedMediaAdapter");
                    throw null;
                }
                for (MediaItem mediaItem : (List<MediaItem>) selectedMediaAdapter.differ.f) {
                    uris.add(mediaItem.uri);
                    paths.add(mediaItem.path);
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("extra_result_selection", uris);
                intent.putStringArrayListExtra("extra_result_selection_path", paths);
                // The selection goes back to the screen that opened the picker.
                FragmentActivity activity = mediaPickerFragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. With no attached activity, nothing is returned and
                    // nothing is finished.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
