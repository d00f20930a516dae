package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/** Shrunk name for FragmentStateAdapter, whose item count the code calls a(). */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentManager fragmentManager, Lifecycle lifecycle) { super(fragmentManager, lifecycle); }

    public abstract int a();

    @Override
    public final int getItemCount() { return a(); }
}
