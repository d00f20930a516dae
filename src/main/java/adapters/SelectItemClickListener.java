/*
 * Toggles the selected flag of one AllFilesModel when its grid cell is tapped, sets the cell's
 * icon to match, and reports a position to the adapter's ItemSelector. The position field is only
 * a mode set by DateWiseVideoAdapter, 0 for the menu area and 1 for the whole cell, and both modes
 * run the same steps.
 */
package adapters;

import android.view.View;

import app.editor.ItemSelector;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;

public final class SelectItemClickListener implements View.OnClickListener {
    public final int position;
    public final AllFilesModel model;

    public final DateWiseVideoHolder viewHolder;

    public final DateWiseVideoAdapter parentAdapter;

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0: {
                r0_2.i(this.model, "$data");
                r0_2.i(this.viewHolder, "this$0");
                r0_2.i(this.parentAdapter, "this$1");
                // The model is flipped before the icon is set, so the icon shows the new state
                // read back from the model.
                this.model.setItemSelected(!this.model.isItemSelected());
                this.viewHolder.selectedIcon.setSelected(this.model.isItemSelected());
                ItemSelector listener = this.parentAdapter.listener;
                if (this.model.isItemSelected()) {
                    // Reports d() unless it is -1, in which case c() is used; the listener gets
                    // the same call for select and deselect, so it must read the model's flag to
                    // tell which happened.
                    int layoutPosition = this.viewHolder.d();
                    listener.selectItem(layoutPosition == -1 ? this.viewHolder.c() : layoutPosition);
                } else {
                    int layoutPosition = this.viewHolder.d();
                    listener.selectItem(layoutPosition == -1 ? this.viewHolder.c() : layoutPosition);
                }
                return;
            }
            // Same steps as mode 0, used for taps on the cell's main layout.
            default: {
                r0_2.i(this.model, "$data");
                r0_2.i(this.viewHolder, "this$0");
                r0_2.i(this.parentAdapter, "this$1");
                this.model.setItemSelected(!this.model.isItemSelected());
                this.viewHolder.selectedIcon.setSelected(this.model.isItemSelected());
                ItemSelector listener = this.parentAdapter.listener;
                if (this.model.isItemSelected()) {
                    int layoutPosition = this.viewHolder.d();
                    listener.selectItem(layoutPosition == -1 ? this.viewHolder.c() : layoutPosition);
                } else {
                    int layoutPosition = this.viewHolder.d();
                    listener.selectItem(layoutPosition == -1 ? this.viewHolder.c() : layoutPosition);
                }
                return;
            }
        }
    }

    public SelectItemClickListener(AllFilesModel data, DateWiseVideoHolder viewHolder, DateWiseVideoAdapter parentAdapter, int position) {
        this.position = position;
        this.model = data;
        this.viewHolder = viewHolder;
        this.parentAdapter = parentAdapter;
    }
}
