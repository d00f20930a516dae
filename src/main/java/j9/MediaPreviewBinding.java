/*
 * Holds the preview layout's root, image view and toolbar, together with an int type stored as
 * given. All fields are final and set once by the constructor.
 */
package j9;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_media_preview (type 3). */
public final class MediaPreviewBinding {
    public final int type;
    public final LinearLayout root;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;

    public MediaPreviewBinding(int type, LinearLayout root, ImageView imageView, MaterialToolbar toolbar) {
        this.type = type;
        this.root = root;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
