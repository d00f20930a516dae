/*
 * Rebuilds the mediator's tabs on every kind of adapter change, as Material's mediator observer
 * does.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.audio.TabLayoutMediator;

/** Material's tab-mediator adapter observer: any change of the pages rebuilds the tabs. */
public final class c_2 extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;

    public c_2(TabLayoutMediator mediator) { this.mediator = mediator; }

    @Override
    public void onChanged() { mediator.populateTabs(); }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) { mediator.populateTabs(); }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) { mediator.populateTabs(); }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) { mediator.populateTabs(); }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { mediator.populateTabs(); }
}
