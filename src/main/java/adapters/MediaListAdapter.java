/*
 * Shows selectable media thumbnails for the picker, backed by a differ list of MediaItem. The
 * selected list holds the picked items: binding reads it to check each row's box, and the
 * MediaClickListener on each image toggles membership and may open the editor. f() inflates
 * rv_media into a MediaItemHolder. e() loads the thumbnail with Glide, sets the check box and
 * duration label, and attaches listeners to the image and the preview view. callbacks carries the
 * FragmentHolder through which taps reach the picker fragment.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.editor.FragmentHolder;

import language.ui.ChoiceClickListener;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import z8.a1_2;

import media.MediaItem;

public final class MediaListAdapter extends y0_2 {

    /**
     * Read by MediaClickListener to reach the picker fragment and its selectedItems.
     */
    public final FragmentHolder callbacks;

    public final androidx.recyclerview.widget.f_2 differ;

    /**
     * MediaClickListener adds and removes items here, and its size is compared with the 1000 limit
     * before each toggle.
     */
    public List selected;

    public MediaListAdapter(FragmentHolder callbacks) {
        this.callbacks = callbacks;
        selected = new ArrayList();
        k();
        MediaDiffCallback diffCallback = new MediaDiffCallback(2);
        this.differ = new androidx.recyclerview.widget.f_2(this, diffCallback);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final long b(int position) {
        // Ids equal positions, so an id belongs to a place in the list, not to an item.
        return (long)position;
    }

    @Override
    public final z1_2 f(RecyclerView parent) {
        r0_2.i(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_media, parent, false);
        // id always holds the id being looked up, so when any lookup returns null the exception
        // below names the first missing view.
        int id = R.id.file_duration_txt;
        TextView fileDurationTxt = (TextView) a1_2.g(view, id);
        if (fileDurationTxt != null) {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) a1_2.g(view, id);
            if (frameLayout != null) {
                id = R.id.mediaCheckBox;
                CheckBox mediaCheckBox = (CheckBox) a1_2.g(view, id);
                if (mediaCheckBox != null) {
                    id = R.id.mediaCheckBoxContainer;
                    FrameLayout checkBoxContainer = (FrameLayout) a1_2.g(view, id);
                    if (checkBoxContainer != null) {
                        id = R.id.mediaImage;
                        ShapeableImageView mediaImage = (ShapeableImageView) a1_2.g(view, id);
                        if (mediaImage != null) {
                            id = R.id.mediaImagePreview;
                            ImageView mediaImagePreview = (ImageView) a1_2.g(view, id);
                            if (mediaImagePreview != null) {
                                id = R.id.mediaSelectedOverly;
                                ShapeableImageView selectedOverlay = (ShapeableImageView) a1_2.g(view, id);
                                if (selectedOverlay != null) {
                                    android.support.v4.media.n_2 binding = new android.support.v4.media.n_2((ConstraintLayout)view, fileDurationTxt, frameLayout, mediaCheckBox, checkBoxContainer, mediaImage, mediaImagePreview, selectedOverlay, 7);
                                    return new MediaItemHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup came back null; otherwise all seven views go into one
        // binding before the holder is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void e(z1_2 holder, int position) {
        MediaItemHolder mediaHolder = (MediaItemHolder)holder;
        MediaItem media = (MediaItem)this.differ.f.get(position);
        r0_2.h(media, "media");
        android.support.v4.media.n_2 binding = mediaHolder.binding;

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((ShapeableImageView)binding.K);
        String path = media.path;
        // The thumbnail is loaded at 250x250 with automatic disk caching, keyed by the path
        // string, so rows with the same path share cache entries.
        requestManager.load(path).override(250, 250).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(path))).into((ShapeableImageView)binding.K);
        CompoundButton checkBox = (CheckBox)binding.I;
        MediaListAdapter owner = mediaHolder.adapter;
        // contains uses equals, and the box is reset on every bind, so a recycled row reflects
        // this media's membership.
        checkBox.setChecked(owner.selected.contains(media));
        String durationLabel = null;
        Long duration = media.duration;
        if (duration != null) {
            long millis = duration.longValue();
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            SimpleDateFormat format;
            // Example: 3,599,000 ms is 0 hours and gives "59:59"; 90,000,000 ms is 25 hours, and
            // HH shows the hour of the day, giving "01:00:00".
            if (hours == 0L) {
                format = new SimpleDateFormat("mm:ss", Locale.US);
            } else {
                format = new SimpleDateFormat("HH:mm:ss", Locale.US);
            }
            // The duration is formatted as a point in time, so the device's zone offset must not shift it
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            durationLabel = format.format(duration).toString();
        }

        ((TextView)binding.G).setText(durationLabel);
        ShapeableImageView mediaImage = (ShapeableImageView)binding.K;
        MediaClickListener clickListener = new MediaClickListener(owner, media, position, mediaHolder);
        // A tap on the image toggles selection and may start the editing activity.
        mediaImage.setOnClickListener(clickListener);
        ImageView preview = (ImageView)binding.L;
        // The preview view gets a ChoiceClickListener built with this adapter, mode 2 and this
        // media.
        ChoiceClickListener previewListener = new ChoiceClickListener(owner, 2, media);
        preview.setOnClickListener(previewListener);
    }
}
