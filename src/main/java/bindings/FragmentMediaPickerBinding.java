/*
 * Holds the views of either picker layout in one type, filled by one of two constructors. Each
 * constructor sets the other layout's fields to null, so code must use only the fields of the
 * layout it built. variant records which one that is, but it is stored as passed and nothing here
 * checks it against the constructor used. actionView, and mediaRecyclerView in the fragment
 * layout, are extra names for fields set in the same call.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the media picker's two layouts: activity_select_item (variant 5) and
 * fragment_videos_picker (variant 7). actionView is the activity's album label and the
 * fragment's import button.
 */
public final class FragmentMediaPickerBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView actionView;

    public final FrameLayout bannerContainer;
    public final LoadingNativeBinding loadingNative;
    public final AppBarLayout toolbar;
    public final TextView selectedAlbumText;
    public final ImageView backArrow;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public final ImageView emptyImage;
    public final TextView emptyText;
    public final ConstraintLayout emptyListLayout;
    public final AppCompatButton importMediaBtn;
    public final ProgressBar mediaLoaderPB;
    public final RecyclerView listView;
    public final RecyclerView mediaRecyclerView;
    public final RecyclerView selectedListView;
    public final LinearLayout selectedItemContainer;

    public FragmentMediaPickerBinding(ConstraintLayout root, FrameLayout bannerContainer, LoadingNativeBinding loadingNative,
            AppBarLayout toolbar, TextView selectedAlbumText, ImageView backArrow, TabLayout tabLayout, TextView titleText,
            ViewPager2 viewPager, int variant) {
        this.variant = variant;
        this.root = root;
        // Code written against actionView gets the album label here and the import button from the
        // other constructor.
        this.actionView = selectedAlbumText;
        this.bannerContainer = bannerContainer;
        this.loadingNative = loadingNative;
        this.toolbar = toolbar;
        this.selectedAlbumText = selectedAlbumText;
        this.backArrow = backArrow;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // The fragment layout's views are null here; e.g. with variant 5, emptyText and listView
        // read null.
        this.emptyImage = null;
        this.emptyText = null;
        this.emptyListLayout = null;
        this.importMediaBtn = null;
        this.mediaLoaderPB = null;
        this.listView = null;
        this.mediaRecyclerView = null;
        this.selectedListView = null;
        this.selectedItemContainer = null;
    }

    public FragmentMediaPickerBinding(ConstraintLayout root, ImageView emptyImage, TextView emptyText, ConstraintLayout emptyListLayout,
            AppCompatButton importMediaBtn, ProgressBar mediaLoaderPB, RecyclerView listView, RecyclerView selectedListView,
            LinearLayout selectedItemContainer, int variant) {
        this.variant = variant;
        this.root = root;
        // actionView is the import button, an AppCompatButton and so also a TextView.
        this.actionView = importMediaBtn;
        // The activity layout's views, including the banner container and the tabs, are null in
        // this form.
        this.bannerContainer = null;
        this.loadingNative = null;
        this.toolbar = null;
        this.selectedAlbumText = null;
        this.backArrow = null;
        this.tabLayout = null;
        this.titleText = null;
        this.viewPager = null;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyListLayout = emptyListLayout;
        this.importMediaBtn = importMediaBtn;
        this.mediaLoaderPB = mediaLoaderPB;
        this.listView = listView;
        // mediaRecyclerView is the same RecyclerView as listView, so an adapter set on one is set
        // on both.
        this.mediaRecyclerView = listView;
        this.selectedListView = selectedListView;
        this.selectedItemContainer = selectedItemContainer;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * d returns the same root as getRoot.
     */
    public final ConstraintLayout d() {
        return root;
    }
}
