/*
 * Holder for one selected-media row; it uses binding.y as the item view and keeps the adapter so
 * binding can pass it to RemoveClickListener.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

public final class SelectedMediaHolder extends z1_2 {
    public final SelectedMediaAdapter adapter;
    public final androidx.fragment.app.f_2 binding;

    public SelectedMediaHolder(SelectedMediaAdapter adapter, androidx.fragment.app.f_2 binding) {
        super((ConstraintLayout) binding.y);
        this.adapter = adapter;
        this.binding = binding;
    }
}
