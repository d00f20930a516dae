/*
 * Turns a tap at a list position into opening the editor with that one item. selectItem takes the
 * AllFilesModel at that position from the fragment's items and makes it the only entry of
 * selectedList. It then clears the application's isInterAdShowing flag and starts
 * MainEditingActivity with selectedList as the mSELECTEDList extra.
 */
package app.editor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class ItemSelector {
    public final AllFilesFragment fragment;

    public ItemSelector(AllFilesFragment allFilesFragment) {
        this.fragment = allFilesFragment;
    }

    /**
     * i must be a valid index into fragment.items, or get throws. If the fragment has no activity,
     * the selection is still stored but no activity starts.
     */
    public final void selectItem(int i) {
        Activity activity;
        Application application;

        AllFilesFragment fragment = this.fragment;


        if (fragment.items != null) {
            fragment.selectedModel = (AllFilesModel) fragment.items.get(i);

            try {
                fragment.selectedList.clear();
            }catch (Throwable th){}

            // Single selection: only the tapped item is kept
            if (fragment.selectedModel != null) {
                fragment.selectedList.add(fragment.selectedModel);
            }


            if ((activity = fragment.getActivity()) != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            AllLevelApp allLevelApp = null;
            if (application instanceof AllLevelApp) {
                allLevelApp = (AllLevelApp) application;
            }
            if (allLevelApp != null) {
                // The flag is cleared only when the application object is an AllLevelApp;
                // otherwise this step is skipped.
                allLevelApp.isInterAdShowing = false;
            }

            Context context = fragment.getActivity();
            if (context != null) {

                r0_2.i(fragment.selectedList, "selected_item_list");
                Intent intent = new Intent(context, MainEditingActivity.class);
                // The raw ArrayList goes in through the Serializable overload of putExtra, so the
                // AllFilesModel inside it must be serializable when the intent is delivered.
                intent.putExtra("mSELECTEDList", fragment.selectedList);
                context.startActivity(intent);

            }


        }
    }
}
