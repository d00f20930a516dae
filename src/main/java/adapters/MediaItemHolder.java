/*
 * Holder for one media row. It passes binding.root to the superclass as the item view and keeps
 * the adapter and binding, so MediaListAdapter can fill the row and hand the adapter to its click
 * listeners.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

public final class MediaItemHolder extends z1_2 {

    public static final int DEFAULT_MODE = 0;
    public final MediaListAdapter adapter;
    public final android.support.v4.media.n_2 binding;

    public MediaItemHolder(MediaListAdapter adapter, android.support.v4.media.n_2 binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
