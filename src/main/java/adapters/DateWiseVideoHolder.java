/*
 * Holds the views of one date-wise video grid cell, looked up once by id when the holder is made
 * so that binding does not search the view tree again. It also keeps the owning
 * DateWiseVideoAdapter, which the bind step and SelectItemClickListener use to reach the context
 * and the ItemSelector.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class DateWiseVideoHolder extends z1_2 {
    /**
     * Back reference used when binding for the context and by the click listener for the
     * ItemSelector.
     */
    public final DateWiseVideoAdapter adapter;
    public final ImageView imageView;
    public final ImageView selectedIcon;
    public final TextView durationText;
    public final ConstraintLayout mainLayout;

    public final ConstraintLayout menuLayout;

    public DateWiseVideoHolder(DateWiseVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup is cast straight to its widget type, so the layout must declare these ids
        // with matching view classes.
        View child = view.findViewById(R.id.videos_image_view);
        r0_2.h(child, "view.findViewById(R.id.videos_image_view)");
        this.imageView = (ImageView)child;
        child = view.findViewById(R.id.videos_size_ok_icon);
        r0_2.h(child, "view.findViewById(R.id.videos_size_ok_icon)");
        this.selectedIcon = (ImageView)child;
        child = view.findViewById(R.id.file_duration_txt);
        r0_2.h(child, "view.findViewById(R.id.file_duration_txt)");
        this.durationText = (TextView)child;
        child = view.findViewById(R.id.saved_item_main_lay);
        r0_2.h(child, "view.findViewById(R.id.saved_item_main_lay)");
        this.mainLayout = (ConstraintLayout)child;
        child = view.findViewById(R.id.video_menu_icon_lay);
        r0_2.h(child, "view.findViewById(R.id.video_menu_icon_lay)");
        this.menuLayout = (ConstraintLayout)child;
    }
}
