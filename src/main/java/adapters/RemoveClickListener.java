/*
 * Click handler for one selected-media row, forwarding the row's MediaItem to one of
 * SelectedMediaAdapter's callbacks.
 */
package adapters;

import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import callbacks.MediaClickCallback;

import media.MediaItem;

public final class RemoveClickListener implements View.OnClickListener {
    /**
     * Picks the callback rather than a list index: 0 sends the item to onRemoveListener, any other
     * value to onSelectListener.
     */
    public final int position;

    public final SelectedMediaAdapter adapter;

    public final MediaItem media;

    @Override
    public final void onClick(View view) {
        MediaClickCallback callback;
        switch (this.position) {
            case 0:
                r0_2.i(this.adapter, "this$0");
                r0_2.i(this.media, "$media");
                callback = this.adapter.onRemoveListener;
                // A callback that has not been set is skipped, so the click does nothing.
                if (callback != null) {
                    callback.onMediaClick(this.media);
                }
                return;

            default:
                r0_2.i(this.adapter, "this$0");
                r0_2.i(this.media, "$media");
                callback = this.adapter.onSelectListener;
                if (callback != null) {
                    callback.onMediaClick(this.media);
                }
                return;
        }
    }

    public RemoveClickListener(SelectedMediaAdapter adapter, MediaItem media, int position) {
        this.position = position;
        this.adapter = adapter;
        this.media = media;
    }
}
