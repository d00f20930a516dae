package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Shrunk name for RecyclerView.Adapter, whose item count, bind, create, item id and "data changed"
 * the code calls a(), e(), f(), b() and c(); k() turns on stable ids; a is its observer list.
 */
public abstract class y0_2 extends RecyclerView.Adapter<z1_2> {
    public final Observers a = new Observers();

    public abstract int a();

    public abstract void e(z1_2 holder, int position);

    public abstract z1_2 f(RecyclerView parent);

    public long b(int position) { return RecyclerView.NO_ID; }

    public final void c() { notifyDataSetChanged(); }

    public final void k() { setHasStableIds(true); }

    @Override
    public final int getItemCount() { return a(); }

    @Override
    public final void onBindViewHolder(z1_2 holder, int position) { e(holder, position); }

    @Override
    public final z1_2 onCreateViewHolder(ViewGroup parent, int viewType) { return f((RecyclerView) parent); }

    @Override
    public final long getItemId(int position) { return b(position); }

    /** The adapter's data observers, as registerObserver adds them. */
    public final class Observers {
        public final void registerObserver(RecyclerView.AdapterDataObserver observer) { registerAdapterDataObserver(observer); }
    }
}
