/*
 * Horizontal LinearLayoutManager whose smooth scrolls hand SmoothScroller an estimated pixel
 * distance to the target. The estimate assumes every item is as wide as the first attached child.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.SmoothScroller;

public final class ScrollingLinearLayoutManager extends LinearLayoutManager {
   
      protected ScrollingLinearLayoutManager() {
            // Horizontal, as the frame strips scroll.
            super(null, HORIZONTAL, false);
        }

       @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        r0_2.i(recyclerView,  "recyclerView");
        r0_2.i(state, "state");
        // Requires at least one attached child, whose width stands in for every item's width.
        View firstChild = recyclerView.getChildAt(0);
        int width = firstChild.getWidth();
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(firstChild);
        // For example, first child at position 2, width 100, target 7 gives |2-7|*100 = 500 px. A
        // null holder counts as position -1.
        int distance = Math.abs(((viewHolder != null ? viewHolder.getLayoutPosition() : -1) - position) * width);
        // When the target is the first child itself, the distance falls back to how far that child
        // sits off the start, e.g. x = -40 gives 40.
        LinearSmoothScroller smoothScroller = new SmoothScroller(this, recyclerView.getContext(), (distance == 0 ? ((int)Math.abs(firstChild.getX())) : distance));
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
