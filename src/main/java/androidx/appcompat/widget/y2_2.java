/*
 * Finds an album row's image and two labels once by id and keeps them with the root, so binding a
 * row reads fields instead of searching the view tree. The passed view must be the
 * ConstraintLayout root, or the cast throws.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/** View binding of album_item_layout (root x). */
public final class y2_2 {
    public final ConstraintLayout x;
    public final ImageView image;
    public final TextView name;
    public final TextView count;

    public y2_2(View view) {
        x = (ConstraintLayout) view;
        image = view.findViewById(R.id.albumImage);
        name = view.findViewById(R.id.albumName);
        count = view.findViewById(R.id.albumCount);
    }
}
