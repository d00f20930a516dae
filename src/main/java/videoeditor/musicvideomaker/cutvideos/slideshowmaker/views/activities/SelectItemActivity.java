/*
 * Builds a media-selection screen by inflating its layout by hand and throwing a
 * NullPointerException that names any required child view it cannot find, then wraps the found
 * views in a binding that every later step reads. When the device is online it may load a
 * collapsible banner into the banner container; offline, the container is hidden. The isYourVideo
 * intent extra chooses between a single untabbed AllFilesFragment page and a two-page pager with
 * MediaPickerFragment and AllFilesFragment, whose tabs a TabLayoutMediator links to the pages.
 * Each resume clears the shared edit flags, then either starts a file task or, without storage
 * permission, calls ExitHelper and finishes.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import tablistener.PageChangeCallback;
import tablistener.TabLayoutPageListener;
import tablistener.TabSelectedListener;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.BannerAdListener;
import adloading.AdLoadingBinding;
import adextras.AdExtrasBuilder;
import adrequest.AdRequestBuilder;
import adview.AdViewRef;

import bindings.FragmentMediaPickerBinding;

import callbacks.ActivityCallback;

import listeners.BackClickListener;

import com.bumptech.glide.e_2;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import helpers.ExitHelper;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.ADUnitType;

import app.editor.AllFilesFragment;
import app.editor.MediaPickerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.AnalyticsLogger;

import app.audio.TabLayoutMediator;

import bindings.LoadingNativeBinding;

import adapters.TabPagerAdapter;

import app.ui.PreviewFrameHolder;

import app.core.EditFlag;
import app.core.SharedState;

import tasks.ScopedTask;

import app.permissions.AppUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import viewfinder.ViewFinder;

/**
 * Activity for selecting media items or recent projects.
 * Shows the pages with their tabs and a collapsible banner ad when online;
 * on resume it resets the edit flags and checks the storage permission.
 *
 */
public final class SelectItemActivity extends BaseLanguageActivity implements ActivityCallback {


    /**
     * Set from the intent extra in onCreate before the pager is built; true selects the single
     * recent-projects page.
     */
    public boolean isYourVideo;
    /**
     * Assigned once in onCreate before setContentView; later steps still null-check it before
     * reading each view field.
     */
    public FragmentMediaPickerBinding binding;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the root is attached only by
        // setContentView below; it is cast to ConstraintLayout when the binding is built.
        View rootView = layoutInflater.inflate(R.layout.activity_select_item, null, false);
        // Each lookup below is followed by a check that throws with the resource name of the
        // missing ID, so a layout lacking any of these eight views fails here at creation rather
        // than on first use.
        FrameLayout collepBannerAd = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.collepBannerAd);
        if (collepBannerAd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.collepBannerAd)));
        }
        View loadingView = ViewFinder.findChildViewById(rootView, R.id.loading_wa_native_new);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loading_wa_native_new)));
        }
        // The loading view gets its own binding, which is then passed into the screen binding.
        LoadingNativeBinding loadingNativeBinding = LoadingNativeBinding.bind(loadingView);
        AppBarLayout mediaSelectorTB = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.mediaSelectorTB);
        if (mediaSelectorTB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mediaSelectorTB)));
        }
        TextView selectedAlbumTV = (TextView) ViewFinder.findChildViewById(rootView, R.id.selectedAlbumTV);
        if (selectedAlbumTV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selectedAlbumTV)));
        }
        ImageView backArrow = (ImageView) ViewFinder.findChildViewById(rootView, R.id.slct_back_arrow);
        if (backArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.slct_back_arrow)));
        }
        TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(rootView, R.id.tabs);
        if (tabs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tabs)));
        }
        TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
        }
        // Later code reads these views back through binding fields such as bannerContainer,
        // tabLayout, selectedAlbumText, viewPager, titleText and backArrow, not through these
        // locals.
        binding = new FragmentMediaPickerBinding((ConstraintLayout) rootView, collepBannerAd, loadingNativeBinding,
                mediaSelectorTB, selectedAlbumTV, backArrow, tabs, title, viewPager, 5);
        setContentView(binding.getRoot());
        Uri uri;
        ConstraintLayout root = binding != null ? binding.getRoot() : null;
        if (root != null) {
            uri = SharedState.uri;
            // Insets are applied to the root only after setContentView has attached it to the
            // window.
            AppUtils.applyInsetsListener(this, root);
        }
        // A missing extra defaults to false, which leads to the tabbed media picker.
        boolean booleanExtra = getIntent().getBooleanExtra("isYourVideo", false);
        this.isYourVideo = booleanExtra;
        Uri uri2 = SharedState.uri;
        // Offline, the banner container is hidden and no ad request is built.
        if (!AppUtils.isOnline(this)) {
            FragmentMediaPickerBinding fragmentMediaPickerBinding = binding;
            FrameLayout frameLayout2 = fragmentMediaPickerBinding != null ? (FrameLayout) fragmentMediaPickerBinding.bannerContainer : null;
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(View.GONE);
            }
        } else {
            FrameLayout frameLayout3 = this.binding != null ? (FrameLayout) this.binding.bannerContainer : null;
            if (frameLayout3 != null) {
                AnalyticsLogger.log(new Object[0]);
                // Holds the tag used in error logs and the ad view created below; the listener
                // receives this same object, so it can reach that view.
                AdLoadingBinding adLoadingBinding = new AdLoadingBinding();
                adLoadingBinding.tag = "Collapsable Banner->";
                ADUnitType adUnitType = ADUnitPlacements.MM_COLLAPSABLE_BANNER_AD;
                PreviewFrameHolder previewFrameHolder = new PreviewFrameHolder(frameLayout3);
                try {
                    // An ad is attempted only when e_2.k returns false for this activity and e_2.D
                    // returns true for the COLLAPSIBLE_BANNER_SHOW key; otherwise the container is
                    // hidden and a delayed task is posted for the preview holder.
                    if (!e_2.k(this) && e_2.D("COLLAPSIBLE_BANNER_SHOW")) {
                        Number adUnitIDAM = adUnitType.getAdUnitIDAM();
                        // The placement stores a string resource ID. A null ID, or a resolved
                        // string that is empty, sends control to the branch that empties and hides
                        // the container.
                        String adUnitId = adUnitIDAM != null ? getString(adUnitIDAM.intValue()) : null;
                        if (adUnitId != null && adUnitId.length() > 0) {
                            frameLayout3.setVisibility(View.VISIBLE);
                            // The ad unit ID and size are both set before loadAd is called, the
                            // order the ads library requires for a request.
                            AdViewRef adView = new AdView(this);
                            adLoadingBinding.adView = adView;
                            adView.setAdUnitId(adUnitId);
                            AdViewRef sizedAdView = (AdView) adLoadingBinding.adView;
                            if (sizedAdView != null) {
                                // The size is computed by AdLoadingBinding.getAdSize from this
                                // activity and the container.
                                sizedAdView.setAdSize(AdLoadingBinding.getAdSize(this, frameLayout3));
                            }
                            AdExtrasBuilder adExtrasBuilder = new AdExtrasBuilder(4);
                            // Asks for the banner to collapse towards the bottom
                            Bundle extras = new Bundle();
                            extras.putString("collapsible", "bottom");
                            adExtrasBuilder.addExtras(extras);
                            // The request wraps the extras builder that now holds the collapsible
                            // bundle.
                            AdRequestBuilder adLoadRequest = new AdRequestBuilder(adExtrasBuilder);
                            Log.e("colapsBannerAd", "called ");
                            AdViewRef loadingAdView = (AdView) adLoadingBinding.adView;
                            if (loadingAdView != null) {
                                loadingAdView.loadAd(adLoadRequest);
                            }
                            AdViewRef listenedAdView = (AdView) adLoadingBinding.adView;
                            if (listenedAdView != null) {
                                // The listener is attached after loadAd is called. It receives the
                                // binding, the container, the preview holder and the activity, so
                                // it can act on the load result.
                                listenedAdView.setAdListener(new BannerAdListener(adLoadingBinding, frameLayout3, previewFrameHolder, this));
                            }
                        } else {
                            frameLayout3.removeAllViews();
                            frameLayout3.setVisibility(View.GONE);
                            frameLayout3.setVisibility(View.GONE);
                        }
                    } else {
                        frameLayout3.setVisibility(View.GONE);
                        // Posted on the container's message queue with a 300 ms delay; d_2 is
                        // given the preview holder and the value 29.
                        frameLayout3.postDelayed(new d_2(previewFrameHolder, 29), 300L);
                    }
                } catch (Exception e) {
                    // Any exception during setup empties and hides both the container and the
                    // preview frame, then logs the message under the binding's tag; String.valueOf
                    // turns a null message into the text null.
                    frameLayout3.removeAllViews();
                    frameLayout3.setVisibility(View.GONE);
                    Log.e((String) adLoadingBinding.tag, String.valueOf(e.getMessage()));
                    previewFrameHolder.frame.setVisibility(View.GONE);
                }
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.lifecycle.Lifecycle y_2Var2 = getLifecycle();
        // The adapter is built from this activity's fragment manager and lifecycle. Pages are
        // added to its fragments list before the pager receives it, so the page count is complete
        // when the adapter is attached.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager, y_2Var2);
        List list = tabPagerAdapter.fragments;
        if (this.isYourVideo) {
            // Recent projects only: a single page without tabs
            list.add(new AllFilesFragment());
            // Hiding the tabs and the album label leaves only the title and the single page.
            TabLayout tabLayout = this.binding != null ? (TabLayout) this.binding.tabLayout : null;
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
            }
            TextView textView = this.binding != null ? (TextView) this.binding.selectedAlbumText : null;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            ViewPager2 viewPager2 = this.binding != null ? (ViewPager2) this.binding.viewPager : null;
            if (viewPager2 != null) {
                viewPager2.setAdapter(tabPagerAdapter);
            }
            TextView textView2 = this.binding != null ? (TextView) this.binding.titleText : null;
            if (textView2 != null) {
                textView2.setText(getString(R.string.recentProjectsTxt));
            }
        } else {
            FragmentMediaPickerBinding fragmentMediaPickerBinding6 = this.binding;
            TextView textView3 = fragmentMediaPickerBinding6 != null ? (TextView) fragmentMediaPickerBinding6.titleText : null;
            if (textView3 != null) {
                textView3.setText(getString(R.string.select_media_txt));
            }
            // List order sets page positions: MediaPickerFragment is page 0 and AllFilesFragment
            // is page 1.
            list.add(new MediaPickerFragment());
            List list2 = tabPagerAdapter.fragments;
            list2.add(new AllFilesFragment());
            FragmentMediaPickerBinding fragmentMediaPickerBinding7 = this.binding;
            ViewPager2 viewPager22 = fragmentMediaPickerBinding7 != null ? (ViewPager2) fragmentMediaPickerBinding7.viewPager : null;
            if (viewPager22 != null) {
                viewPager22.setAdapter(tabPagerAdapter);
            }
            FragmentMediaPickerBinding fragmentMediaPickerBinding8 = this.binding;
            TabLayout tabLayout2 = fragmentMediaPickerBinding8 != null ? (TabLayout) fragmentMediaPickerBinding8.tabLayout : null;
            if (tabLayout2 != null) {
                // This listener is added before the mediator adds its own, so both receive tab
                // selections.
                TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
                // The tab layout keeps the same listener from being registered twice.
                tabLayout2.addOnTabSelectedListener(tabSelectedListener);
            }
            FragmentMediaPickerBinding fragmentMediaPickerBinding9 = this.binding;
            TabLayout tabLayout3 = fragmentMediaPickerBinding9 != null ? (TabLayout) fragmentMediaPickerBinding9.tabLayout : null;
            if (tabLayout3 != null) {
                FragmentMediaPickerBinding fragmentMediaPickerBinding10 = this.binding;
                ViewPager2 viewPager23 = fragmentMediaPickerBinding10 != null ? (ViewPager2) fragmentMediaPickerBinding10.viewPager : null;
                if (viewPager23 != null) {
                    // Links the tabs with the pager pages
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout3, viewPager23, new ScopedTask(this, 4));
                    // The mediator's attach steps are written out here. These two checks reject a
                    // second attach and a pager without an adapter, which is why setAdapter must
                    // run above first.
                    if (tabLayoutMediator.attached) {
                        throw new IllegalStateException("TabLayoutMediator is already attached");
                    }
                    if ((tabLayoutMediator.adapter = viewPager23.getAdapter()) == null) {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    }
                    tabLayoutMediator.attached = true;
                    // Pager scrolls move the tab indicator through this callback, and the tab
                    // listener below moves the pager when a tab is picked, keeping the two in step
                    // in both directions.
                    PageChangeCallback pageChangeCallback = (PageChangeCallback) (tabLayoutMediator.pageChangeCallback = new PageChangeCallback(tabLayout3));
                    viewPager23.registerOnPageChangeCallback(pageChangeCallback);
                    boolean smoothScroll = tabLayoutMediator.smoothScroll;
                    TabLayoutPageListener tabLayoutPageListener = new TabLayoutPageListener(viewPager23, smoothScroll);
                    tabLayoutMediator.tabSelectedListener = tabLayoutPageListener;
                    tabLayout3.addOnTabSelectedListener(tabLayoutPageListener);
                    // When autoRefresh is on, an observer on the adapter rebuilds the tabs after
                    // data changes.
                    if (tabLayoutMediator.autoRefresh) {
                        c_2 adapterObserver = tabLayoutMediator.adapterObserver = new c_2(tabLayoutMediator);
                        ((RecyclerView.Adapter) tabLayoutMediator.adapter).registerAdapterDataObserver(adapterObserver);
                    }
                    // Tabs are created from the adapter. The indicator is then placed on the
                    // pager's current item with zero offset.
                    tabLayoutMediator.populateTabs();
                    tabLayout3.setScrollPosition(viewPager23.getCurrentItem(), 0.0F, true, true);
                }
            }
        }
        FragmentMediaPickerBinding fragmentMediaPickerBinding11 = this.binding;
        ImageView imageView = fragmentMediaPickerBinding11 != null ? (ImageView) fragmentMediaPickerBinding11.backArrow : null;
        if (imageView != null) {
            // Clicks on the back arrow go to BackClickListener, built with this activity and the
            // value 10.
            imageView.setOnClickListener(new BackClickListener(this, 10));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags are cleared on every resume, so each visit starts with no trim, crop, volume,
        // rotate or flip marked, and the volume value is reset to 1.0.
        EditFlag.ISTRIMED.enabled = false;
        EditFlag.ISCROPED.enabled = false;
        EditFlag.ISVOLUMED.enabled = false;
        EditFlag.ISROTATED.enabled = false;
        EditFlag.ISFLIPED.enabled = false;
        EditFlag.ISVOLUMED.value = "1.0";
        Uri uri = SharedState.uri;
        boolean hasStoragePermission = AppUtils.hasStoragePermission(this);
        // With permission, the file task runs on the app's private files directory. Any Throwable
        // it raises is swallowed and the activity stays open. Both paths return before the exit
        // code is reached.
        if (hasStoragePermission) {
            try {
                File filesDir = getFilesDir();
                AppUtils.launchFileTask(this, filesDir);
                return;
            } catch (Throwable th) {
                return;
            }
        }
        // Without permission, the exit helper runs first and the activity then finishes.
        ExitHelper.handleMissingPermission(this);
        finish();
    }
}
