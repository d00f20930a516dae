/*
 * Shows the album label only while the first tab is selected; the other tabs set it GONE, so it
 * takes no space. Unselect and reselect do nothing, so reselecting keeps the current visibility.
 */
package tablistener;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

/** The media picker's tab listener: the album label belongs to the videos page (tab 0) alone. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SelectItemActivity activity;

    public TabSelectedListener(SelectItemActivity activity) { this.activity = activity; }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((View) activity.binding.selectedAlbumText).setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
