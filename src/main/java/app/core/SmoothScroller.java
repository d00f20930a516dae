/*
 * RecyclerView smooth scroller whose duration scales with the pixel distance relative to one
 * item's size, and whose direction comes from the given layout manager.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.ScrollingLinearLayoutManager;

public final class SmoothScroller extends LinearSmoothScroller {

    public final ScrollingLinearLayoutManager layoutManager;
    public final float itemSize;
    public final float scrollFactor;

    public SmoothScroller(ScrollingLinearLayoutManager layoutManager, Context context, int itemSize) {
        super(context);
        this.layoutManager = layoutManager;
        this.itemSize = (float) itemSize;
        // With scrollFactor at 0, calculateTimeForScrolling returns 0 for any dx; e.g. dx 300 with itemSize 100 gives
        // ratio 3, then times 0.
        this.scrollFactor = 0;
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        // Float division, so partial items count; dx 150 with itemSize 100 gives 1.5.
        float ratio = (float) dx / this.itemSize;
        return (int) (this.scrollFactor * ratio);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction is delegated so it matches how the layout manager orders its items.
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
