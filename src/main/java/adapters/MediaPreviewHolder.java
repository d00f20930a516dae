/*
 * Holder for one bitmap preview row; it uses binding.root as the item view and keeps the binding
 * for the adapter's bind step.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.z1_2;

import bindings.AdLoadingBinding;

public final class MediaPreviewHolder extends z1_2 {
    public final AdLoadingBinding binding;

    public MediaPreviewHolder(AdLoadingBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
