/*
 * Runs deferred UI steps for the media picker fragment, and kind chooses the step. Kind 0 scrolls
 * mediaRecyclerView to the first position, 1 updates the empty-state layout, and any other value
 * does nothing beyond the r0_2.i call. MediaPickerObserver hands these steps out after its adapter
 * updates.
 */
package app.editor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.r0_2;

import adapters.MediaListAdapter;
import bindings.FragmentMediaPickerBinding;

public final class MediaPickerRunnable implements Runnable {

    public final MediaPickerFragment fragment;
    public final int kind;

    public MediaPickerRunnable(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                r0_2.i(mediaPickerFragment, "this$0");
                // Steps 0 and 1 throw when binding is missing, so they depend on the fragment's
                // view binding still being set when they run.
                FragmentMediaPickerBinding binding = mediaPickerFragment.binding;
                if (binding == null) {
                    r0_2.H("binding");
                    throw null;
                }
                binding.mediaRecyclerView.scrollToPosition(0);
                return;
            }
            case 1: {
                r0_2.i(mediaPickerFragment, "this$0");
                FragmentMediaPickerBinding binding = mediaPickerFragment.binding;
                if (binding == null) {
                    r0_2.H("binding");
                    throw null;
                }
                View emptyListLayout = binding.emptyListLayout;
                r0_2.h(emptyListLayout, "binding.emptyListLayout");
                MediaListAdapter mediaListAdapter = mediaPickerFragment.mediaAdapter;
                if (mediaListAdapter != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The empty layout hides when the
                    // adapter has any item: a count of 5 hides it and a count of 0 shows it.
                    emptyListLayout.setVisibility(mediaListAdapter.getItemCount() != 0 ? 8 : 0);
                    return;
                } else {
                    r0_2.H("mediaAdapter");
                    throw null;
                }
            }
            // Kind 2, which the selection observer uses, lands here.
            default:
                r0_2.i(mediaPickerFragment, "this$0");
                return;
        }
    }
}
