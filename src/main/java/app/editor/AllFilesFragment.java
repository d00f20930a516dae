/*
 * Shows media items in a three-column grid, reloads them in the background each time the fragment
 * resumes, and opens the editor for the item the user taps. onCreateView inflates the layout,
 * binds its five child views into a LoadingNativeBinding and attaches a DateWiseVideoAdapter over
 * items. Taps go to an ItemSelector, which reads items and writes selectedModel and selectedList
 * on this fragment. onResume shows the progress bar and, when storage permission is held, launches
 * a loader coroutine that reports back through a FragmentCallback. onDestroyView drops the
 * binding, so every later read of it is null-checked.
 */
package app.editor;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import adapters.DateWiseVideoAdapter;
import bindings.LoadingNativeBinding;
import callbacks.FragmentCallback;
import app.permissions.AppUtils;
import app.core.LoadExportsCoroutine;
import app.core.LoadItemsCoroutine;
import viewfinder.ViewFinder;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

public final class AllFilesFragment extends Fragment {
    public LoadingNativeBinding binding;
    /**
     * The list the adapter is built on, starting empty; ItemSelector looks up a tapped position in
     * it with get, so its order must match what the grid shows.
     */
    public List items;
    public DateWiseVideoAdapter adapter;

    /**
     * The last tapped item, set by ItemSelector just before it is copied into selectedList.
     */
    public AllFilesModel selectedModel;
    /**
     * ItemSelector clears this and adds only the tapped item, then passes the whole list to the
     * editing activity as the mSELECTEDList extra.
     */
    public final ArrayList selectedList;
    /**
     * Emptied in onDestroyView together with the binding.
     */
    public final LinkedHashMap viewCache;

    public AllFilesFragment() {
        super();
        this.items = new ArrayList();
        this.selectedList = new ArrayList();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r0_2.i(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_all_list, viewGroup, false);
        // Remember which view is being looked up so a missing one can be reported by name
        int i = R.id.SplashScreenImage;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.SplashScreenImage);
        if (imageView != null) {
            i = R.id.app_name_txt;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.app_name_txt);
            if (textView != null) {
                i = R.id.empty_list_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.empty_list_layout);
                if (constraintLayout != null) {
                    i = R.id.videos_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.videos_recyclerview);
                    if (recyclerView != null) {
                        i = R.id.viewImageProgressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.viewImageProgressBar);
                        if (progressBar != null) {
                            // The inflated root is itself the ConstraintLayout used as the binding
                            // root and returned as the fragment's view.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            this.binding = new LoadingNativeBinding(constraintLayout2, imageView, textView, constraintLayout, recyclerView, progressBar);
                            Log.e("F_Items", "3=");
                            // With a null items list no adapter is made, but the bound view is
                            // still returned.
                            if (this.items != null) {
                                // The ItemSelector is bound to this fragment, so taps change this
                                // fragment's selection fields.
                                DateWiseVideoAdapter videoListAdapter = new DateWiseVideoAdapter(requireContext(), this.items, new ItemSelector(this));
                                this.adapter = videoListAdapter;
                                // When getActivity() is null, the list gets neither a layout manager nor an
                                // adapter.
                                if (getActivity() != null) {
                                    // Three columns per row.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                                    LoadingNativeBinding binding = this.binding;
                                    RecyclerView videosList = binding != null ? binding.listView : null;
                                    if (videosList != null) {
                                        videosList.setLayoutManager(gridLayoutManager);
                                    }
                                    RecyclerView videosList1 = binding != null ? binding.listView : null;

                                    if (videosList1 != null) {
                                        videosList1.setAdapter(this.adapter);
                                    }
                                }
                            }
                            return constraintLayout2;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID, so
        // getResourceName puts its full resource name in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view tree is gone after super.onDestroyView, so the binding is dropped with it;
        // onResume then sees null and skips the progress bar.
        this.binding = null;
        this.viewCache.clear();
    }

    @Override
    public final void onResume() {
        // Loading starts again on every resume; without an activity or storage permission the
        // progress bar stays as it was and no coroutine is launched.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (AppUtils.hasStoragePermission(activity)) {
                LoadingNativeBinding loadingNativeBinding = this.binding;
                ProgressBar progressBar = loadingNativeBinding != null ? loadingNativeBinding.progressView : null;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    // Load the items in a coroutine and hand the result back to this fragment
                    // The recent-projects mode lists the app's own exports; the page beside the
                    // videos lists every video.
                    kotlin.jvm.functions.Function2 coroutine = activity2 instanceof SelectItemActivity && ((SelectItemActivity) activity2).isYourVideo
                            ? new LoadExportsCoroutine(new FragmentCallback(this, 7), activity2)
                            : new LoadItemsCoroutine(new FragmentCallback(this, 7), activity2, null);
                    // The scope passed first is built from the IO dispatcher, so loading runs off
                    // the main thread and its result comes back through the FragmentCallback built
                    // above.
                    BuildersKt.launch(r0_2.a(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
            }
        }
        super.onResume();
    }
}
