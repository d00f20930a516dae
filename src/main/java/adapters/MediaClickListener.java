/*
 * Handles a tap on one media thumbnail in MediaListAdapter. While fewer than 1000 items are
 * selected, it toggles the item in the adapter's selected list. Then, if the picker fragment's
 * loader is still live, it replaces the fragment's selectedItems with a single AllFilesModel for
 * the tapped path and opens MainEditingActivity with that list. With 1000 or more it only posts a
 * BackgroundTask with a limit message to the main thread.
 */
package adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.List;

import app.background.BackgroundTask;
import app.editor.FragmentHolder;
import app.editor.MediaPickerFragment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

import media.MediaItem;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final MediaItem media;
    public final MediaItemHolder holder;

    @Override
    public final void onClick(View it) {
        r0_2.i(this.adapter, "this$0");
        r0_2.i(this.media, "$media");
        r0_2.i(this.holder, "this$1");
        // The check uses the size before this tap: with 999 selected one more may still be added,
        // reaching 1000. Once the size is 1000, removals are blocked too.
        if (this.adapter.selected.size() < 1000) {
            try {
                List selected = this.adapter.selected;
                MediaItem toggled = this.media;
                r0_2.i(selected, "<this>");
                // Membership decides the toggle: contains and remove use equals, so an item
                // already present is taken out and otherwise appended.
                if (selected.contains(toggled)) {

                    selected.remove(toggled);
                } else {

                    selected.add(toggled);
                }
            } catch (Throwable ignored) {
            }
            FragmentHolder callbacks = this.adapter.callbacks;

            ArrayList selectedFiles;
            MediaItem clicked = this.media;
            callbacks.getClass();
            MediaPickerFragment fragment = callbacks.fragment;
            // When the loader is destroyed nothing more happens, though the selection change above
            // still stands.
            if (!fragment.isLoaderDestroyed) {
                selectedFiles = fragment.selectedItems;
                Log.e("mCliking", "image");

                try {
                    // Cleared first, so the activity receives only the tapped item, whatever was
                    // selected before.
                    selectedFiles.clear();
                } catch (Throwable ignored) {
                }

                selectedFiles.add(new AllFilesModel(null, null, null, null, null, false, clicked.path, null, null, null, null, 1983, null));
                AllLevelApp instance = null;
                Activity activity = fragment.getActivity();
                Application application;
                if (activity != null) {
                    application = activity.getApplication();
                } else {
                    application = null;
                }

                if (application instanceof AllLevelApp) {
                    instance = (AllLevelApp)application;
                }

                if (instance != null) {
                    instance.isInterAdShowing = false;
                }

                // If fragment.getActivity() gives null no activity starts, though isInterAdShowing has
                // already been cleared above.
                Context context = fragment.getActivity();

                if (context == null) {
                    return;
                }

                Intent intent = new Intent(context, MainEditingActivity.class);
                // The list travels as a Serializable extra under mSELECTEDList, the key the
                // receiving activity must read.
                intent.putExtra("mSELECTEDList", selectedFiles);
                context.startActivity(intent);
            }
        } else {
            Context context = this.holder.itemView.getContext();
            r0_2.h(context, "itemView.context");

            BackgroundTask task;
            try {
                // Posting to the main looper runs the task on the UI thread; any Throwable while
                // creating or posting it is caught here.
                Handler handler = new Handler(Looper.getMainLooper());
                task = new BackgroundTask(context, 5, "You can only select up to 1000 items");
                handler.post(task);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }

    public MediaClickListener(MediaListAdapter adapter, MediaItem media, int position, MediaItemHolder holder) {

        this.adapter = adapter;
        this.media = media;
        this.holder = holder;
    }
}
