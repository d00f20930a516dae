package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int a() {
        // Page count follows fragments, which starts empty, so there are no pages until entries
        // are added.
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
