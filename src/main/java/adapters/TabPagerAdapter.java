package adapters;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.y_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int a() {
        // Page count follows fragments, which starts empty, so there are no pages until entries
        // are added.
        return this.fragments.size();
    }

    public TabPagerAdapter(n0_2 fragmentManager, y_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
