package tablistener;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Material's tab-mediator page callback: the pager's scroll and page moves the tab strip. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public PageChangeCallback(TabLayout tabLayout) { this.tabLayout = tabLayout; }

    /**
     * The flags are fixed here, while Material's callback derives both from the pager's scroll
     * state.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (position != tabLayout.getSelectedTabPosition() && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
