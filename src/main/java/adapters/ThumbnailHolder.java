/*
 * Holder for a thumbnail row; the constructor only passes the view on, so thumbnail stays null
 * until something assigns it.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.z1_2;

public final class ThumbnailHolder extends z1_2 {
    public AppCompatImageView thumbnail;

    public ThumbnailHolder(View view) {
        super(view);
    }
}
