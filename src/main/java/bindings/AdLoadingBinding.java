/*
 * Wraps a small layout's views so that screens can reach its one label under several field names.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * View binding of two small layouts: the included "done" button (done_btn_click, whose label the
 * screens read as moreText, doneTextView, adView or b) and a frame-strip row (root and image).
 */
public final class AdLoadingBinding {
    public final View root;
    public final View image;
    public final TextView moreText;
    public final TextView doneTextView;
    public final TextView adView;
    public final TextView b;

    public AdLoadingBinding(View root, View image) {
        this.root = root;
        this.image = image;
        this.moreText = root.findViewById(R.id.moreText);
        // All four label fields hold the same TextView, so text set through one shows through the
        // others; if root has no moreText id, all four are null.
        this.doneTextView = moreText;
        this.adView = moreText;
        this.b = moreText;
    }

    public static AdLoadingBinding bind(View view) {
        // bind suits the done-button include, which has no image, so image stays null.
        return new AdLoadingBinding(view, null);
    }
}
