/*
 * Lets the user pick device videos. Loader 1 queries MediaStore, each finished cursor goes to a
 * coroutine on the fragment's lifecycle scope, and the EditorViewModel's four streams come back to
 * observers this fragment registers. onCreateView must succeed first, because onViewCreated reads
 * binding to set up the media list, the selected strip with its drag helper, the album bottom
 * sheet and the click listeners, and only then registers the observers and starts the loader.
 * isLoaderInitialized links onViewCreated and onResume, so the first start runs one query and
 * later resumes query again. The view model and both lazies are produced only on first use.
 */
package app.editor;

import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Locale;

import adapters.MediaListAdapter;
import adapters.SelectedMediaAdapter;
import albums.AlbumAdapter;
import bindings.FragmentMediaPickerBinding;
import callbacks.AlbumChooser;
import listeners.ItemCallback;
import language.LanguageStore;
import app.billing.ViewModelFactorySupplier;
import touch.SimpleItemTouchHelperCallback;
import viewmodels.EditorViewModel;
import z8.a1_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

public final class MediaPickerFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Set in onViewCreated from the host and null until then. onViewCreated null-checks it before
     * reading its binding and before the language step.
     */
    public SelectItemActivity activity;
    public AlbumAdapter albumAdapter;
    /**
     * Built only when onViewCreated finds a host activity, so it stays null otherwise. Its reads
     * in onViewCreated are null-checked.
     */
    public m7.g_2 bottomSheet;
    /**
     * Set by onCreateView only when every required view exists. Each read in onViewCreated checks
     * it and throws NullPointerException when it is null.
     */
    public FragmentMediaPickerBinding binding;
    /**
     * Both lazies use kotlin.LazyKt.lazy's default synchronized mode, so each supplier runs once,
     * on the first read, even when two threads read together.
     */
    public final kotlin.Lazy albumLazy;
    public boolean isLoaderDestroyed;
    public final kotlin.Lazy selectedMediaLazy;
    public MediaListAdapter mediaAdapter;
    public SelectedMediaAdapter selectedMediaAdapter;
    /**
     * Only onViewCreated sets this and only onResume clears it.
     */
    public boolean isLoaderInitialized;
    /**
     * Items the user has picked, in the order they were added.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public final LinkedHashMap itemCache;
    public final ViewModelLazy viewModel;
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Nothing is created until the first call, which here happens in onViewCreated. Later calls
     * return the model ViewModelLazy cached then, so every call reaches one model.
     */
    public final EditorViewModel getViewModel() {
        return (EditorViewModel) viewModel.getValue();
    }

    /**
     * The constructor only stores producers. The view model is resolved by getViewModel, and the
     * selected-media and album values come from MediaListSupplier indexes 1 and 0.
     */
    public MediaPickerFragment() {
        super();
        itemCache = new LinkedHashMap();
        androidx.fragment.app.d1_2 ownerProducer = new androidx.fragment.app.d1_2(1, this);
        // Kind 9 calls ownerProducer as a function and casts its result to ViewModelStoreOwner.
        w0_2 storeOwnerProducer = new w0_2(ownerProducer, 9);
        ea.i_2 uninitialized = ea.i_2.a;
        ea.k_2 ownerLazy = new ea.k_2();
        ownerLazy.x = storeOwnerProducer;
        ownerLazy.y = uninitialized;
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        // Kind 10 reads the owner from ownerLazy and returns its ViewModelStore, so the owner and
        // its store come from one shared lazy.
        w0_2 lambda = new w0_2(ownerLazy, 10);
        ViewModelFactorySupplier extras = new ViewModelFactorySupplier(null, 3, ownerLazy);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this, 4, ownerLazy);
        // ViewModelLazy takes the model class, then the store, factory and extras producers, in
        // that order, so lambda supplies the store here.
        viewModel = new ViewModelLazy(modelClass, lambda, factoryProducer, extras);
        MediaListSupplier mediaListSupplier = new MediaListSupplier(this, 1);
        selectedMediaLazy = kotlin.LazyKt.lazy(mediaListSupplier);
        MediaListSupplier mediaListSupplier2 = new MediaListSupplier(this, 0);
        albumLazy = kotlin.LazyKt.lazy(mediaListSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String string;
        r0_2.i(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_videos_picker, viewGroup, false);
        // id moves to each view's id just before that view is looked up, so when a lookup comes
        // back null the exception below names that view. A layout without rvMediaList ends in
        // "Missing required view with ID: " followed by the rvMediaList resource name.
        int id = R.id.SplashScreenImage;
        ImageView splashScreenImage = (ImageView) a1_2.g(inflate, R.id.SplashScreenImage);
        if (splashScreenImage != null) {
            id = R.id.app_name_txt;
            TextView textView = (TextView) a1_2.g(inflate, R.id.app_name_txt);
            if (textView != null) {
                id = R.id.empty_list_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) a1_2.g(inflate, R.id.empty_list_layout);
                if (constraintLayout != null) {
                    id = R.id.importMediaBtn;
                    AppCompatButton appCompatButton = (AppCompatButton) a1_2.g(inflate, R.id.importMediaBtn);
                    if (appCompatButton != null) {
                        id = R.id.mediaLoaderPB;
                        ProgressBar progressBar = (ProgressBar) a1_2.g(inflate, R.id.mediaLoaderPB);
                        if (progressBar != null) {
                            id = R.id.rvMediaList;
                            RecyclerView recyclerView = (RecyclerView) a1_2.g(inflate, R.id.rvMediaList);
                            if (recyclerView != null) {
                                id = R.id.rvSelectedMediaList;
                                RecyclerView recyclerView2 = (RecyclerView) a1_2.g(inflate, R.id.rvSelectedMediaList);
                                if (recyclerView2 != null) {
                                    id = R.id.selectedItemContainer;
                                    LinearLayout linearLayout = (LinearLayout) a1_2.g(inflate, R.id.selectedItemContainer);
                                    if (linearLayout != null) {
                                        // Reached only when all eight views were found. The
                                        // binding receives them in lookup order, with the root
                                        // first.
                                        this.binding = new FragmentMediaPickerBinding((ConstraintLayout) inflate, splashScreenImage, textView, constraintLayout, appCompatButton, progressBar, recyclerView, recyclerView2, linearLayout, 7);
                                        ConstraintLayout root = this.binding.d();
                                        // Debug log, written once each time the view is created.
                                        Log.e("F_Items", "1=");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        string = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onDestroy() {
        // Destroying loader 1 before super.onDestroy stops any further onLoadFinished calls for
        // this fragment and lets the loader release its cursor.
        LoaderManager.getInstance(this).destroyLoader(1);

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached items are dropped here and are not kept between calls.
        itemCache.clear();
    }

    @Override
    public final void onResume() {
        // Right after N has started the loader, isLoaderInitialized is still true, so this call
        // only clears the flag. Every later call restarts loader 1, which keeps the first pass
        // from loading the same media twice.
        super.onResume();
        Log.e("mFragCycle", "onResume");
        if (!isLoaderInitialized) {
            // restartLoader drops the previous query's data and runs a new one, so videos added
            // while the picker was away appear on return.
            LoaderManager.getInstance(this).restartLoader(1, null, this);
        } else {
            isLoaderInitialized = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        r0_2.i(view, "view");
        // Throws ClassCastException if the host is not a SelectItemActivity. A null host stays
        // null and is caught just below.
        activity = (SelectItemActivity) getActivity();
        FragmentActivity fragmentActivity = getActivity();
        // Without a host activity, none of the adapters, the album sheet, the observers or the
        // loader are set up.
        if (fragmentActivity == null) {
            return;
        }
        SelectItemActivity selectItemActivity = activity;
        // The host, its binding and that binding's actionView are each null-checked, so the host's
        // click listener is set only when all three exist.
        if (selectItemActivity != null) {
            FragmentMediaPickerBinding activityBinding = selectItemActivity.binding;
            if (activityBinding != null) {
                TextView textView = activityBinding.actionView;
                if (textView != null) {
                    textView.setOnClickListener(new MediaPickerClickListener(this, 0));
                }
            }
        }
        FragmentMediaPickerBinding fragmentMediaPickerBinding = this.binding;
        if (fragmentMediaPickerBinding == null) {
            r0_2.H("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) fragmentMediaPickerBinding.actionView;
        r0_2.h(appCompatButton, "binding.importMediaBtn");
        // The import button starts disabled and half transparent, and it stays that way until
        // other code enables it.
        appCompatButton.setEnabled(false);
        appCompatButton.setAlpha(0.5f);
        if (this.binding == null) {
            r0_2.H("binding");
            throw null;
        }
        ((AppCompatButton) this.binding.actionView).setOnClickListener(new MediaPickerClickListener(this, 1));
        FragmentHolder mediaListener = new FragmentHolder(this);
        MediaListAdapter mediaListAdapter = new MediaListAdapter(mediaListener);
        mediaAdapter = mediaListAdapter;
        if (this.binding == null) {
            r0_2.H("binding");
            throw null;
        }
        this.binding.listView.setAdapter(mediaListAdapter);
        SelectedMediaAdapter newSelectedMediaAdapter = new SelectedMediaAdapter();
        this.selectedMediaAdapter = newSelectedMediaAdapter;
        if (this.binding == null) {
            r0_2.H("binding");
            throw null;
        }
        this.binding.selectedListView.setAdapter(newSelectedMediaAdapter);
        if (this.selectedMediaAdapter == null) {
            r0_2.H("selectedMediaAdapter");
            throw null;
        }
        // The drag helper is built over the same adapter instance that the selected list displays.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback2 = new SimpleItemTouchHelperCallback(this.selectedMediaAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback2);
        if (this.binding == null) {
            r0_2.H("binding");
            throw null;
        }
        RecyclerView selectedMediaList = this.binding.selectedListView;
        // Attach the touch helper to the selected list, detaching it from any previous list first
        itemTouchHelper.attachToRecyclerView(selectedMediaList);

        if (this.selectedMediaAdapter == null) {
            r0_2.H("selectedMediaAdapter");
            throw null;
        }
        // The three handlers are installed before the observers and the loader, which are set up
        // only at the end of this method.
        this.selectedMediaAdapter.onRemoveListener = new ItemCallback(this, 9);
        this.selectedMediaAdapter.onSelectListener = NoOpMediaAction.instance;
        this.selectedMediaAdapter.onItemClickListener = new MediaListSupplier(this, 2);
        AlbumChooser albumListener = new AlbumChooser(this, 1);
        // The album adapter is created whether or not a host exists, but only the branch below
        // puts it on a list.
        albumAdapter = new AlbumAdapter(albumListener);
        FragmentActivity fragmentActivity1 = getActivity();
        if (fragmentActivity1 != null) {
            AppCompatActivity appCompatActivity = activity;
            if (appCompatActivity != null) {
                // Apply the stored app language before building the album sheet
                String string = LanguageStore.get(fragmentActivity1).getLanguageCode();
                Locale locale = new Locale(string);
                // Locale.setDefault changes the process-wide default, so formatting elsewhere
                // follows the stored language too. Updating the activity's resources makes strings
                // read afterwards, including the album sheet's below, use that language.
                Locale.setDefault(locale);
                Configuration configuration = appCompatActivity.getResources().getConfiguration();
                configuration.setLocale(locale);
                appCompatActivity.getResources().updateConfiguration(configuration, appCompatActivity.getResources().getDisplayMetrics());
            }
            m7.g_2 bottomSheetDialog = new m7.g_2(fragmentActivity1, 0);
            // Edge-to-edge comes from the theme attribute and falls back to false when the
            // attribute is unset.
            TypedArray typedArray = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
            boolean edgeToEdge = typedArray.getBoolean(0, false);
            bottomSheetDialog.R = edgeToEdge;
            bottomSheet = bottomSheetDialog;
            // The fragment builds its inflater once and caches it, so later inflations reuse it.
            LayoutInflater inflater = getLayoutInflater();

            // Inflated with no parent, so the sheet's root gets no parent layout params here and
            // is added only through setContentView below.
            View albumView = inflater.inflate(R.layout.dialog_album_bottom_sheet, null, false);
            int id = R.id.rvAlbums;
            RecyclerView albumList = (RecyclerView) a1_2.g(albumView, R.id.rvAlbums);
            // A missing rvAlbums or title view throws with that resource's name. The sheet is only
            // built when a host activity exists.
            if (albumList != null) {
                id = R.id.title;
                TextView title = (TextView) a1_2.g(albumView, R.id.title);
                if (title != null) {
                    // The sheet layout's root must be a LinearLayout, or this cast throws.
                    LinearLayout sheetLayout = (LinearLayout) albumView;
                    m7.g_2 sheet = this.bottomSheet;
                    if (sheet != null) {
                        sheet.setContentView(sheetLayout);
                    }

                    Dialog dialog = this.bottomSheet;
                    if (dialog != null) {
                        // Dismissing the album sheet is reported back to this fragment.
                        DialogDismissListener dismissListener = new DialogDismissListener(this);
                        dialog.setOnDismissListener(dismissListener);
                    }

                    // The adapter goes on the list after the sheet holds its content; albumAdapter
                    // was created above and is never null here.
                    albumList.setAdapter(this.albumAdapter);
                } else {
                    String resourceName = albumView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(albumView.getResources().getResourceName(id)));
            }
        }

        // One observer per view-model stream, told apart by indexes 0 to 3. Each one lives as long
        // as this view, so a recreated view does not add a second set.
        this.getViewModel().mediaData.observe(getViewLifecycleOwner(), new MediaPickerObserver(this, 0));
        this.getViewModel().albumData.observe(getViewLifecycleOwner(), new MediaPickerObserver(this, 1));
        this.getViewModel().selectionData.observe(getViewLifecycleOwner(), new MediaPickerObserver(this, 2));
        this.getViewModel().statusData.observe(getViewLifecycleOwner(), new MediaPickerObserver(this, 3));
        // Set before the loader starts, so the next J call does not restart the loader N has just
        // created.
        this.isLoaderInitialized = true;
        // Start the media loader, or reconnect to an existing one
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    /** Loader 1 reads the device's videos, newest first. */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The six columns give each row its id, file path, album name, duration, size and MIME
        // type. No selection is passed, so every video on the external volume is returned.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
        // id and args are ignored, so any id gets this same query. requireContext throws if the
        // fragment is no longer attached.
        return new CursorLoader(requireContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    /** The rows go through albumFilter, which publishes the items and their albums. */
    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is skipped. The coroutine runs in lifecycleScope and is cancelled when the
        // fragment is destroyed. The cursor still belongs to the CursorLoader, which closes it
        // when new data replaces it or the loader is reset, so the coroutine must finish reading
        // before then.
        if (cursor != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumFilterCoroutine(this, cursor));
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }
}
