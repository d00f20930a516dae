package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shrunk name for AsyncListDiffer: f is the current list; b(list, done) replaces it and tells the
 * adapter what changed (worked out at once on the calling thread).
 */
public final class f_2 {
    public final RecyclerView.Adapter adapter;
    public final DiffUtil.ItemCallback callback;
    public List f = Collections.emptyList();

    public f_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    public final void b(List list, Runnable done) {
        List oldList = f;
        // The list is copied here, so later edits to the caller's list never reach f;
        // AsyncListDiffer wraps the caller's list without copying it.
        List newList = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() { return oldList.size(); }

            @Override
            public int getNewListSize() { return newList.size(); }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }
        }).dispatchUpdatesTo(adapter);
        f = newList;
        if (done != null) {
            done.run();
        }
    }
}
