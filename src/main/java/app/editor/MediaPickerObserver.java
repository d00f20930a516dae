/*
 * Reacts to view-model updates for the media picker fragment, and kind sets what an update means:
 * 0 a new media list, 1 a new folder list, 2 a new selection, and any other value a chosen folder
 * index. Each branch pushes the data into the fragment's adapters and views. The media and
 * selection branches throw when a binding or adapter is missing, while the folder-list branch
 * skips absent adapters. Follow-up steps, such as the empty-state check and scrolling to the top,
 * run through MediaPickerRunnable.
 */
package app.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.play_billing.r0_2;

import app.view.ViewRunnable;

import java.util.ArrayList;
import java.util.List;

import albums.AlbumAdapter;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kb.MediaFolder;
import media.MediaItem;
import adapters.MediaListAdapter;
import adapters.SelectedMediaAdapter;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;
import bindings.FragmentMediaPickerBinding;
import kotlin.collections.CollectionsKt;

public final class MediaPickerObserver implements Observer<Object> {

    public final MediaPickerFragment fragment;
    public final int kind;

    public MediaPickerObserver(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }

    /**
     * obj is cast to the type each kind expects: a List for 0, 1 and 2, and an Integer otherwise.
     * Pairing an observer with data of another type throws ClassCastException.
     */
    @Override
    public final void onChanged(final Object obj) {
        int i = this.kind;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                List list = (List) obj;
                r0_2.i(mediaPickerFragment, "this$0");
                FragmentMediaPickerBinding binding = mediaPickerFragment.binding;
                if (binding == null) {
                    r0_2.H("binding");
                    throw null;
                }
                ProgressBar bar = binding.mediaLoaderPB;
                r0_2.h(bar, "binding.mediaLoaderPB");
                // The progress bar is handed to ViewRunnable with kind 2 and posted to the main
                // looper, so it runs on the main thread as a separate message rather than inside
                // this callback.
                new Handler(Looper.getMainLooper()).post(new ViewRunnable(bar, 2));
                Log.e("mObservedList", "A" + list.size());
                // An empty list leaves the adapter untouched, so the previous items stay shown. A
                // non-empty one is given to differ.b right after a call with null.
                if (!list.isEmpty()) {
                    MediaListAdapter mediaListAdapter = mediaPickerFragment.mediaAdapter;
                    if (mediaListAdapter == null) {
                        r0_2.H("mediaAdapter");
                        throw null;
                    }
                    mediaListAdapter.differ.b(null, null);
                    if (mediaPickerFragment.mediaAdapter == null) {
                        r0_2.H("mediaAdapter");
                        throw null;
                    }
                    mediaPickerFragment.mediaAdapter.differ.b(list, null);
                }
                if (mediaPickerFragment.binding == null) {
                    r0_2.H("binding");
                    throw null;
                }
                // Whatever the list, the empty-state check is posted 50 ms later on
                // emptyListLayout. MediaPickerRunnable kind 1 then shows or hides that layout from
                // the adapter's item count.
                mediaPickerFragment.binding.emptyListLayout.postDelayed(new MediaPickerRunnable(mediaPickerFragment, 1), 50L);
                return;
            }
            case 1: {
                List list = (List) obj;
                r0_2.i(mediaPickerFragment, "this$0");
                Log.e("almbm", "A=" + list.size());
                // Unlike the media branch, a missing albumAdapter or differ is skipped quietly
                // here rather than throwing.
                AlbumAdapter albumAdapter = mediaPickerFragment.albumAdapter;
                if (albumAdapter != null) {
                    androidx.recyclerview.widget.f_2 differ = albumAdapter.differ;
                    if (differ != null) {
                        differ.b(null, null);
                    }
                }
                if (mediaPickerFragment.albumAdapter != null) {
                    androidx.recyclerview.widget.f_2 differ = mediaPickerFragment.albumAdapter.differ;
                    if (differ != null) {
                        differ.b(list, null);
                    }
                }
                return;
            }
            case 2:
                r0_2.i(mediaPickerFragment, "this$0");
                MediaListAdapter mediaListAdapter = mediaPickerFragment.mediaAdapter;
                if (mediaListAdapter != null) {
                    r0_2.h(obj, "it");
                    // selected gets its own mutable copy of the new selection, so later edits to
                    // it do not alter the list the observer received.
                    mediaListAdapter.selected = CollectionsKt.toMutableList((List) obj);
                    SelectedMediaAdapter selectedMediaAdapter = mediaPickerFragment.selectedMediaAdapter;
                    if (selectedMediaAdapter != null) {
                        // MediaPickerRunnable kind 2 falls into that class's default branch, which
                        // does nothing beyond its r0_2.i call.
                        selectedMediaAdapter.differ.b((List) obj, new MediaPickerRunnable(mediaPickerFragment, 2));
                        if (mediaPickerFragment.mediaAdapter != null) {
                            // The count comes from the copy just stored in selected. Example:
                            // three selected items give the label import_text followed by " (3)";
                            // zero items give import_text alone.
                            int size = mediaPickerFragment.mediaAdapter.selected.size();
                            if (size == 0) {
                                FragmentMediaPickerBinding binding = mediaPickerFragment.binding;
                                if (binding == null) {
                                    r0_2.H("binding");
                                    throw null;
                                }
                                TextView importMediaBtn = binding.importMediaBtn;
                                Context context = mediaPickerFragment.getActivity();
                                importMediaBtn.setText(context != null ? context.getString(R.string.import_text) : null);
                            } else {
                                FragmentMediaPickerBinding binding = mediaPickerFragment.binding;
                                if (binding == null) {
                                    r0_2.H("binding");
                                    throw null;
                                }
                                TextView importMediaBtn2 = binding.importMediaBtn;
                                StringBuilder sb = new StringBuilder();
                                Context context2 = mediaPickerFragment.getActivity();
                                String string = context2 != null ? context2.getString(R.string.import_text) : null;
                                importMediaBtn2.setText(sb.append(string).append(" (").append(size).append(')').toString());
                            }
                            if (mediaPickerFragment.binding == null) {
                                r0_2.H("binding");
                                throw null;
                            }
                            View importMediaBtn3 = mediaPickerFragment.binding.importMediaBtn;
                            r0_2.h(importMediaBtn3, "binding.importMediaBtn");
                            // Zero selected items disable the button and dim it to half opacity;
                            // any selection enables it at full opacity.
                            if (size > 0) {
                                importMediaBtn3.setEnabled(true);
                                importMediaBtn3.setAlpha(1.0f);
                                return;
                            } else {
                                importMediaBtn3.setEnabled(false);
                                importMediaBtn3.setAlpha(0.5f);
                                return;
                            }
                        }
                        r0_2.H("mediaAdapter");
                        throw null;
                    }
                    r0_2.H("selectedMediaAdapter");
                    throw null;
                }
                r0_2.H("mediaAdapter");
                throw null;
            default: {
                // In this branch obj is a folder index, which is looked up in selectedMediaLazy's
                // list.
                Integer index = (Integer) obj;
                r0_2.i(mediaPickerFragment, "this$0");
                Log.e("alnmbIndex", "B" + index);
                r0_2.h(index, "it");
                int intValue = index;
                Log.e("alnmbIndex", "AA=" + intValue);
                Lazy folders = mediaPickerFragment.selectedMediaLazy;
                Log.e("alnmbIndex", "BB=" + ((List) folders.getValue()).size());
                // getOrNull returns null for an index outside the list, so an out-of-range index
                // changes nothing.
                MediaFolder folder = (MediaFolder) CollectionsKt.getOrNull((List) folders.getValue(), index);
                if (folder != null) {
                    Lazy allMedia = mediaPickerFragment.albumLazy;
                    String name = folder.name;
                    // Failures while selecting or showing the folder are ignored
                    try {
                        List value;
                        // Index 0 takes albumLazy's whole list without filtering, so position 0 of
                        // the folder list stands for all media. Any other index keeps the items
                        // for which r0_2.c, given their folderName and the folder's name, returns
                        // true.
                        if (intValue == 0) {
                            value = (List) allMedia.getValue();
                        } else {
                            try {
                                ArrayList filtered = new ArrayList<>();
                                for (Object item : (List) allMedia.getValue()) {
                                    if (r0_2.c(((MediaItem) item).folderName, name)) {
                                        filtered.add(item);
                                    }
                                }
                                value = filtered;
                            } catch (Throwable e) {
                                // Fall back to the unfiltered list
                                value = (List) allMedia.getValue();
                            }
                        }
                        // A host activity that is not a SelectItemActivity makes this cast throw,
                        // and the outer catch absorbs it before the title or the adapters change.
                        SelectItemActivity activity = (SelectItemActivity) mediaPickerFragment.getActivity();
                        FragmentMediaPickerBinding activityBinding;
                        TextView title;
                        // The folder name goes into the host activity's album label only when
                        // the activity and its binding exist.
                        if (activity != null && (activityBinding = activity.binding) != null) {
                            title = activityBinding.selectedAlbumText;
                        } else {
                            title = null;
                        }
                        if (title != null) {
                            title.setText(name);
                        }
                        // albumAdapter records the chosen index in selectedIndex; a null
                        // albumAdapter is skipped.
                        AlbumAdapter albumAdapter = mediaPickerFragment.albumAdapter;
                        if (albumAdapter != null) {
                            albumAdapter.selectedIndex = intValue;
                        }
                        Log.e("alnmbIndex", "C=" + value.size());
                        // A null mediaAdapter throws here, before any differ.b call, and the
                        // surrounding catch absorbs it.
                        if (mediaPickerFragment.mediaAdapter == null) {
                            r0_2.H("mediaAdapter");
                            throw null;
                        }
                        mediaPickerFragment.mediaAdapter.differ.b(null, null);
                        if (mediaPickerFragment.mediaAdapter == null) {
                            r0_2.H("mediaAdapter");
                            throw null;
                        }
                        // As in the media branch, differ.b receives null first and then the new
                        // list. This time it also gets MediaPickerRunnable kind 0, which scrolls
                        // mediaRecyclerView back to position 0.
                        mediaPickerFragment.mediaAdapter.differ.b(value, new MediaPickerRunnable(mediaPickerFragment, 0));
                    } catch (Throwable e) {
                    }
                }
                return;
            }
        }
    }
}
