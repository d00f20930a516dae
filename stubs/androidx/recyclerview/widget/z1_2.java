package androidx.recyclerview.widget;

import android.view.View;

/** Shrunk name for RecyclerView.ViewHolder: c() its adapter position, d() its layout position. */
public abstract class z1_2 extends RecyclerView.ViewHolder {
    public z1_2(View itemView) { super(itemView); }

    public final int c() { return getAdapterPosition(); }

    public final int d() { return getLayoutPosition(); }
}
