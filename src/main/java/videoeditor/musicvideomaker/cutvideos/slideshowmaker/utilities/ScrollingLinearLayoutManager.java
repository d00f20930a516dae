package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.v1_2;
import androidx.recyclerview.widget.z1_2;

import com.google.android.gms.internal.play_billing.r0_2;

import common.DistanceSmoothScroller;

public final class ScrollingLinearLayoutManager extends LinearLayoutManager {
   
      protected ScrollingLinearLayoutManager() {
            super( 0);
        }

       @Override
    public void E0(RecyclerView recyclerView, v1_2 state, int position) {
        r0_2.i(recyclerView,  "recyclerView");
        r0_2.i(state, "state");
        // Requires at least one attached child. The scroll distance is estimated as the position
        // gap from the first child times its width, assuming equal widths: width 200, gap 3 gives
        // 600.
        View firstChild = recyclerView.getChildAt(0);
        int width = firstChild.getWidth();
        z1_2 viewHolder = RecyclerView.K(firstChild);
        int distance = Math.abs(((viewHolder != null ? viewHolder.d() : -1) - position) * width);
        // When the gap is zero, the first child's current horizontal offset is used as the
        // distance instead.
        o0_2 smoothScroller = new DistanceSmoothScroller(this, recyclerView.getContext(), (distance == 0 ? ((int)Math.abs(firstChild.getX())) : distance));
        smoothScroller.a = position;
        F0(smoothScroller);
    }
}
