/*
 * Keeps a list page's loader, empty panel and list, or only the loader and empty panel when it is
 * made by bind.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * View binding of fragment_all_list, and (bind) of the loading placeholder in the picker screen:
 * both have a progress bar and an empty-list panel.
 */
public final class LoadingNativeBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    /**
     * progressView is the same ProgressBar as progressBar.
     */
    public final ProgressBar progressView;

    public LoadingNativeBinding(ConstraintLayout root, ImageView image, TextView text, ConstraintLayout emptyLayout, RecyclerView listView,
            ProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.progressView = progressBar;
    }

    public static LoadingNativeBinding bind(View view) {
        // bind casts view to ConstraintLayout, so it must be the placeholder's root, and it looks
        // up only emptyLayout and progressBar; image, text and listView stay null, so callers of a
        // bound placeholder must not use them.
        return new LoadingNativeBinding((ConstraintLayout) view, null, null, view.findViewById(R.id.emptyLayout), null,
                view.findViewById(R.id.progressBar));
    }
}
