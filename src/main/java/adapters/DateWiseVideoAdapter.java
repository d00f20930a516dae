/*
 * Shows a grid of video files as AllFilesModel items, each cell with a thumbnail, a duration label
 * and a selection marker. The constructor takes the context, the list and an ItemSelector. f()
 * inflates each cell into a DateWiseVideoHolder. e() fills it from items at the bound position and
 * attaches two SelectItemClickListener instances, so a tap on the menu area or on the whole cell
 * toggles the model's selected flag and reports a position to the listener. Selection state lives
 * in each model, not in the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import app.editor.ItemSelector;

import com.google.android.gms.internal.play_billing.r0_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;

public final class DateWiseVideoAdapter extends y0_2 {
    public final ItemSelector listener;
    public final Context context;
    /**
     * Not final and public, so the caller may replace it; a() and e() read this field each time,
     * so its size bounds the positions that can be bound.
     */
    public List items;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long b(int position) {
        // Ids equal positions, so an item's id changes whenever it moves in the list.
        return (long)position;
    }

    @Override
    public final void e(z1_2 holder, int position) {
        AllFilesModel data = (AllFilesModel)this.items.get(position);
        DateWiseVideoHolder viewHolder = (DateWiseVideoHolder)holder;
        r0_2.i(data, "data");
        String durationLabel = null;
        Long duration = data.getDuration();
        if (duration != null) {
            long millis = duration.longValue();
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            SimpleDateFormat format;
            // Example: 83,000 ms is under an hour, so mm:ss gives "01:23"; 3,723,000 ms uses
            // HH:mm:ss and gives "01:02:03".
            if (hours == 0L) {
                format = new SimpleDateFormat("mm:ss", Locale.US);
            } else {
                format = new SimpleDateFormat("HH:mm:ss", Locale.US);
            }
            // The duration is formatted as a point in time, so the device's zone offset must not shift it
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            durationLabel = format.format(duration).toString();
        }

        // A null duration leaves durationLabel null, which TextView shows as empty text.
        TextView durationView = viewHolder.durationText;
        durationView.setText(durationLabel);

        DateWiseVideoAdapter owner = viewHolder.adapter;
        // Glide loads the file path at 250x250, keyed by the path string, and shows the
        // video_plce_holdr drawable until the frame is ready; the context comes from the holder's
        // adapter.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(owner.context).load(data.getFilePath()).override(250, 250).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(data.getFilePath()))).placeholder(androidx.core.content.ContextCompat.getDrawable(owner.context, R.drawable.video_plce_holdr));
        ImageView imageView = viewHolder.imageView;
        request.into(imageView);
        // Clips the drawn thumbnail to the view's outline shape.
        imageView.setClipToOutline(true);
        // The icon is set from the model on every bind, so a recycled cell shows this item's
        // selection and not an earlier one.
        viewHolder.selectedIcon.setSelected(data.isItemSelected());
        // Mode 0 is used for the menu area and mode 1 for the whole cell; both toggle the same
        // model.
        SelectItemClickListener clickListener = new SelectItemClickListener(data, viewHolder, owner, 0);
        viewHolder.menuLayout.setOnClickListener(clickListener);
        clickListener = new SelectItemClickListener(data, viewHolder, owner, 1);
        viewHolder.mainLayout.setOnClickListener(clickListener);
    }

    @Override
    public final z1_2 f(RecyclerView parent) {
        r0_2.i(parent, "parent");
        // Inflates with the adapter's own context, with attachToRoot false so that RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.videos_date_wise_grid_item_layout, parent, false);
        r0_2.h(view, "from(context)\n          \u2026em_layout, parent, false)");
        return new DateWiseVideoHolder(this, view);
    }

    public DateWiseVideoAdapter(Context context, List videoItems, ItemSelector listener) {
        this.context = context;
        this.items = videoItems;
        this.listener = listener;
        new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    }


}
