/*
 * Row holder whose item view is layoutBinding.x; it keeps an AlbumAdapter and the y2_2 binding for
 * the later steps that fill the row.
 */
package adapters;

import androidx.appcompat.widget.y2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

import albums.AlbumAdapter;

public final class ImageBindingHolder extends z1_2 {
    public static final int DEFAULT_MODE = 0;
    public final AlbumAdapter binding;
    public final y2_2 layoutBinding;

    public ImageBindingHolder(AlbumAdapter binding, y2_2 layoutBinding) {
        super(layoutBinding.x);
        this.binding = binding;
        this.layoutBinding = layoutBinding;
    }
}
