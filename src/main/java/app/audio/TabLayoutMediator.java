/*
 * The three-argument constructor stores a TabLayout, a ViewPager2 and a ScopedTask host, and turns
 * on autoRefresh and smoothScroll. populateTabs then reads the adapter field, which must already
 * hold a RecyclerView.Adapter, and takes its tab titles from the SelectItemActivity held by the
 * host. The Context constructor fills the same slots with a context and shared default objects
 * instead. populateTabs casts those slots, so it needs an instance made by the three-argument
 * constructor.
 */
package app.audio;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import tasks.ScopedTask;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

/**
 * Fills a TabLayout with one tab per adapter item and selects the tab of the pager's current item.
 */
@SuppressWarnings("unused")
public final class TabLayoutMediator {

    public final Object tabLayout;
    public final Object viewPager;

    public Object adapter;

    public boolean attached;

    public Object pageChangeCallback;

    public Object tabSelectedListener;

    public androidx.viewpager2.adapter.c_2 adapterObserver;

    public Object onConfigure;

    public boolean smoothScroll;

    public Object tabConfig;

    public final void populateTabs() {
        TabLayout tabLayout_ = (TabLayout) this.tabLayout;
        // Clearing first keeps the tab count equal to the adapter count when this is called more
        // than once.
        tabLayout_.removeAllTabs();
        RecyclerView.Adapter pagerAdapter = (RecyclerView.Adapter) this.adapter;
        // With no adapter set, the layout is left empty.
        if (pagerAdapter != null) {
            int count = pagerAdapter.getItemCount();

            for (int i = 0; i < count; ++i) {
                TabLayout.Tab tab = tabLayout_.newTab();
                // host must be a ScopedTask whose target is a SelectItemActivity, because that
                // activity supplies the title strings.
                Context context = (SelectItemActivity) ((ScopedTask) host).target;
                r0_2.i(context, "this$0");

                String title;
                // Position 0 gets tab_text_1, position 1 gets yourVideosTXt, and every later
                // position gets tab_text_3.
                if (i != 0) {
                    if (i != 1) {
                        title = context.getString(R.string.tab_text_3);
                    } else {
                        title = context.getString(R.string.yourVideosTXt);
                    }
                } else {
                    title = context.getString(R.string.tab_text_1);
                }
                // A content description already set on the tab is kept; only an empty one is
                // filled, and only with a non-empty title.
                if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
                    tab.setContentDescription(title);
                }
                tab.setText(title);
                // The tab is appended unselected.
                tabLayout_.addTab(tab, false);
            }

            if (count > 0) {
                int lastItem = tabLayout_.getTabCount() - 1;
                // Clamps the pager position to the last tab; with 3 tabs and current item 5, tab 2
                // is selected.
                int currentItem = Math.min(((ViewPager2) this.viewPager).getCurrentItem(), lastItem);
                // Selection is skipped when the right tab is already selected.
                if (currentItem != tabLayout_.getSelectedTabPosition()) {
                    tabLayout_.selectTab(tabLayout_.getTabAt(currentItem));
                }
            }
        }
    }

    public boolean autoRefresh;
    public Object host;

    public TabLayoutMediator(Context context) {
        super();
        // In this form, tabLayout holds the context and adapter holds the shared BufferSizeConfig.
        tabLayout = context;
        viewPager = SelectedMediaData.DEFAULT;
        adapter = AudioDefaults.DEFAULT_CONFIG;
        tabConfig = Defaults.DEFAULTS;
    }

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, ScopedTask host) {
        super();
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        autoRefresh = true;
        smoothScroll = true;
        this.host = host;
    }

}
