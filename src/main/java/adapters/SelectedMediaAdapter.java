/*
 * Shows the items already picked, each with a thumbnail and a remove button, backed by a differ
 * list of MediaItem using MediaDiffCallback mode 3. The listeners are public fields that the
 * caller sets after construction. Binding attaches RemoveClickListener instances that read them at
 * click time, so a callback set later still applies to rows already shown. f() inflates
 * rv_selected_media into a SelectedMediaHolder, and e() loads the image and wires both clicks.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.imageview.ShapeableImageView;

import callbacks.ItemClickCallback;
import callbacks.MediaClickCallback;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import z8.a1_2;

import media.MediaItem;

public final class SelectedMediaAdapter extends y0_2 {

    public final androidx.recyclerview.widget.f_2 differ;
    /**
     * Read on each click rather than at bind time; while null, taps on the image do nothing.
     */
    public MediaClickCallback onSelectListener;
    /**
     * Read the same way for taps on the remove button.
     */
    public MediaClickCallback onRemoveListener;

    public ItemClickCallback onItemClickListener;

    public SelectedMediaAdapter() {
        super();
        MediaDiffCallback diffCallback = new MediaDiffCallback(3);
        this.differ = new androidx.recyclerview.widget.f_2(this, diffCallback);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final z1_2 f(RecyclerView parent) {
        r0_2.i(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_selected_media, parent, false);
        // id tracks the lookup in progress, so the exception can name the first view missing from
        // the layout.
        int id = R.id.selectedMediaBorder;
        ShapeableImageView selectedMediaBorder = (ShapeableImageView)a1_2.g(view, id);
        if (selectedMediaBorder != null) {
            id = R.id.selectedMediaFL;
            FrameLayout selectedMediaFL = (FrameLayout)a1_2.g(view, id);
            if (selectedMediaFL != null) {
                id = R.id.selectedMediaImage;
                ShapeableImageView selectedMediaImage = (ShapeableImageView)a1_2.g(view, id);
                if (selectedMediaImage != null) {
                    id = R.id.selectedMediaRemoveBtn;
                    ImageView selectedMediaRemoveBtn = (ImageView)a1_2.g(view, id);
                    if (selectedMediaRemoveBtn != null) {
                        androidx.fragment.app.f_2 binding = new androidx.fragment.app.f_2((ConstraintLayout)view, selectedMediaBorder, selectedMediaFL, selectedMediaImage, selectedMediaRemoveBtn, 13);
                        return new SelectedMediaHolder(this, binding);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void e(z1_2 holder, int position) {
        SelectedMediaHolder selectedHolder = (SelectedMediaHolder)holder;
        MediaItem media = (MediaItem)this.differ.f.get(position);
        r0_2.h(media, "media");
        androidx.fragment.app.f_2 binding = selectedHolder.binding;

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((ShapeableImageView)binding.I);
        String path = media.path;
        // The thumbnail is loaded at 250x250 with automatic disk caching, and its cache key is the
        // path string.
        requestManager.load(path).override(250, 250).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(path))).into((ShapeableImageView)binding.I);

        SelectedMediaAdapter owner = selectedHolder.adapter;
        ImageView removeButton = (ImageView)binding.J;
        // Mode 0 routes the remove button to onRemoveListener; mode 1 routes the image to
        // onSelectListener.
        RemoveClickListener clickListener = new RemoveClickListener(owner, media, 0);
        removeButton.setOnClickListener(clickListener);
        ShapeableImageView mediaImage = (ShapeableImageView)binding.I;
        clickListener = new RemoveClickListener(owner, media, 1);
        mediaImage.setOnClickListener(clickListener);
    }
}
