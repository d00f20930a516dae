package app.audio;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.y0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import tabs.TabItem;
import tabs.TabItemView;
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

    public boolean attachedOnce;

    public androidx.viewpager2.adapter.c_2 pageChangeCallback;

    public Object onConfigure;

    public boolean smoothScroll;

    public Object tabConfig;

    /**
     * Adds one tab per adapter item, then selects the pager's current item. Nothing is added when
     * there is no adapter.
     */
    public final void populateTabs() {
        TabLayout tabLayout_ = (TabLayout) this.tabLayout;
        tabLayout_.f();
        y0_2 pagerAdapter = (y0_2) this.adapter;
        if (pagerAdapter != null) {
            int count = pagerAdapter.a();

            for (int i = 0; i < count; ++i) {
                TabItem tab = tabLayout_.e();
                Context context = (SelectItemActivity) ((ScopedTask) host).target;
                int mode = SelectItemActivity.MODE;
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
                // An existing content description is kept. The title fills it only when it is
                // empty.
                if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(title)) {
                    tab.view.setContentDescription(title);
                }
                tab.text = title;
                TabItemView view = tab.view;
                if (view != null) {
                    view.update();
                }

                ArrayList tabs = tabLayout_.y;
                // The tab is appended, so its position equals the current tab count.
                int position = tabs.size();
                // A tab from another layout throws and stops the remaining tabs from being added.
                if (tab.parent != tabLayout_) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                tab.position = position;
                tabs.add(position, tab);
                int tabCount = tabs.size();
                position++;
                int newIndicatorPosition = -1;
                // Renumber the tabs after the inserted one and track where the indicator moves.
                for (; position < tabCount; position++) {
                    if (((TabItem) tabs.get(position)).position == tabLayout_.x) {
                        newIndicatorPosition = position;
                    }
                    ((TabItem) tabs.get(position)).position = position;
                }
                tabLayout_.x = newIndicatorPosition;

                TabItemView tabView = tab.view;
                tabView.setSelected(false);
                tabView.setActivated(false);
                int tabPosition = tab.position;
                // By default the width wraps content and the height matches the parent.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                if (tabLayout_.j0_3 == 1 && tabLayout_.g0 == 0) {
                    // Zero width with weight 1 makes all tabs share the strip equally.
                    params.width = 0;
                    params.weight = 1.0F;
                } else {
                    params.width = -2;
                    params.weight = 0.0F;
                }
                tabLayout_.H.addView(tabView, tabPosition, params);
            }

            if (count > 0) {
                int lastItem = tabLayout_.getTabCount() - 1;
                // The pager item is clamped to the last tab. For example, item 5 with 3 tabs
                // selects tab 2.
                int currentItem = Math.min(((ViewPager2) this.viewPager).getCurrentItem(), lastItem);
                // Selection happens only when it differs, so no redundant reselect events are
                // sent.
                if (currentItem != tabLayout_.getSelectedTabPosition()) {
                    TabItem tab;
                    // An out-of-range index passes a null tab.
                    if (currentItem >= 0 && currentItem < tabLayout_.getTabCount()) {
                        tab = (TabItem) tabLayout_.y.get(currentItem);
                    } else {
                        tab = null;
                    }
                    tabLayout_.g(tab, true);
                }
            }
        }
    }

    public boolean autoRefresh;
    public Object host;

    public TabLayoutMediator(Context context) {
        super();
        tabLayout = context;
        viewPager = SelectedMediaData.DEFAULT;
        adapter = AudioDefaults.DEFAULT_CONFIG;
        tabConfig = Defaults.DEFAULTS;
    }

    /**
     * The host's target activity supplies the strings used for tab titles.
     */
    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, ScopedTask host) {
        super();
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        autoRefresh = true;
        smoothScroll = true;
        this.host = host;
    }

}
