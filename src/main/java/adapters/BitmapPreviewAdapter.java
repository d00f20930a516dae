/*
 * Shows a list of in-memory Bitmaps as thumbnails in a RecyclerView. The differ, built with
 * MediaDiffCallback in mode 1, holds the current list in its f field. a() reports that list's
 * size, f() inflates a row and wraps it in a MediaPreviewHolder, and e() takes the Bitmap at the
 * bound position and has Glide draw it into the row's image view. Rows get no click handling.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import java.util.ArrayList;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import z8.a1_2;

import bindings.AdLoadingBinding;

public final class BitmapPreviewAdapter extends y0_2 {
    /**
     * The differ owns the displayed list; rows are read from differ.f by position, so that list
     * alone decides what is shown.
     */
    public final androidx.recyclerview.widget.f_2 differ;

    public BitmapPreviewAdapter() {
        MediaDiffCallback diffCallback = new MediaDiffCallback(1);
        this.differ = new androidx.recyclerview.widget.f_2(this, diffCallback);
        new ArrayList();
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final void e(z1_2 holder, int position) {
        MediaPreviewHolder previewHolder = (MediaPreviewHolder)holder;
        // The entry is cast to Bitmap, so every entry submitted to the differ must be a Bitmap or
        // this cast throws.
        Bitmap item = (Bitmap)this.differ.f.get(position);
        Log.e("mRetriverIssue", "position" + position);
        com.google.android.gms.internal.play_billing.r0_2.h(item, "item");
        AdLoadingBinding binding = previewHolder.binding;

        try {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(((AppCompatImageView) binding.image).getContext());
            requestManager.getClass();
            com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(item);
            // NONE keeps these bitmaps out of Glide's disk cache; each request works from the
            // Bitmap object itself.
            com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            com.bumptech.glide.RequestBuilder<Drawable> cachedRequest = request.diskCacheStrategy(cacheStrategy);
            // Each thumbnail is sized to 250x250 pixels rather than to the image view's measured
            // size.
            cachedRequest.override(250, 250).into((AppCompatImageView) binding.image);
        } catch (Throwable e) {
            Log.e("mTitleLis", "mCrash" + e);
        }
    }

    @Override
    public final z1_2 f(RecyclerView parent) {
        com.google.android.gms.internal.play_billing.r0_2.i(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_img_item_layout, parent, false);
        int id = R.id.imageIv;
        AppCompatImageView imageView = (AppCompatImageView) a1_2.g(view, id);
        // If the layout has no imageIv view, holder creation fails with an exception naming that
        // resource instead of returning a holder without an image.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            AdLoadingBinding binding = new AdLoadingBinding((RelativeLayout) view, imageView);
            return new MediaPreviewHolder(binding);
        }
    }
}
