/*
 * onMove swaps two tiles in a copy of the list read from the adapter's differ and hands the copy
 * to differ.b. It then calls onItemClickListener with no arguments.
 */
package touch;

import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectedMediaAdapter;

/**
 * Lets the selected strip's tiles be dragged sideways into a new order; each move is handed to the
 * adapter's item-click listener, which keeps the order in the view model.
 */
public final class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public final SelectedMediaAdapter adapter;

    public SimpleItemTouchHelperCallback(SelectedMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is horizontal only and the swipe flags are 0, so a swipe never starts and onSwiped
        // never runs.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        ArrayList items = new ArrayList(adapter.differ.f);
        // Example: dragging tile 0 onto tile 1 of [A, B, C] gives [B, A, C]; both positions are
        // read at the moment of the move.
        Collections.swap(items, from.getAdapterPosition(), to.getAdapterPosition());
        adapter.differ.b(items, null);
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.invoke();
        }
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
