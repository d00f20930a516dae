/*
 * Builds the editing screen's bottom menu and connects it to the host MainEditingActivity.
 * onCreateView inflates the layout, looks up ten required views in a fixed order and stores them
 * in a MainEditingBinding, throwing a NullPointerException that names the first one missing.
 * onViewCreated, which the framework calls afterwards, caches the host activity, shows its edit
 * panel, controls and overlay, finds the NavController and gives each of the nine buttons an
 * EditorClickListener with its own index. onPause and onStop both call handleScrollEnd on the
 * cached activity, and every lifecycle step is logged under the tag "mFragLife".
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import bindings.EditorViewBinding;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.play_billing.r0_2;


import java.util.LinkedHashMap;

import app.editor.EditorClickListener;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

import viewbindings.MainEditingBinding;
import viewfinder.ViewFinder;

public final class MainEditingFragment extends Fragment {
   public static final int INITIAL_STATE;
   /**
    * Cached in onViewCreated; it stays null when the fragment has no host, and each use below
    * checks for that.
    */
   public MainEditingActivity activity;
   /**
    * Filled in onCreateView only after every required view is found, so onViewCreated can read its
    * fields without further lookups.
    */
   public MainEditingBinding binding;
   /**
    * Taken from the enclosing navigation host in onViewCreated; NavHostFragment.findNavController
    * throws if there is none.
    */
   public NavController navController;
   public int selectedIndex;
   /**
    * Insertion-ordered map that onDestroyView empties each time the view is torn down.
    */
   public final LinkedHashMap views = new LinkedHashMap();

   /**
    * Returns null until onViewCreated has run, or when no activity was attached at that point.
    */
   public final MainEditingActivity getEditingActivity() {
      return activity;
   }

   static {
      INITIAL_STATE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      r0_2.i(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View view = inflater.inflate(R.layout.fragment_main_editing, container, false);
      // Tracks the id being looked up so a missing view can be reported
      int id = R.id.bottom_menu_lay;
      // Each lookup runs only when the previous one succeeded, so the first null leaves the nested
      // ifs with id naming that view; for example a missing crop_click leaves id at
      // R.id.crop_click.
      LinearLayout bottomMenuLay = (LinearLayout) ViewFinder.find(view, R.id.bottom_menu_lay);
      if (bottomMenuLay != null) {
         id = R.id.canvas_click;
         TextView canvasClick = (TextView) ViewFinder.find(view, R.id.canvas_click);
         if (canvasClick != null) {
            id = R.id.crop_click;
            TextView cropClick = (TextView) ViewFinder.find(view, R.id.crop_click);
            if (cropClick != null) {
               id = R.id.delete_click;
               TextView deleteClick = (TextView) ViewFinder.find(view, R.id.delete_click);
               if (deleteClick != null) {
                  id = R.id.flip_click;
                  TextView flipClick = (TextView) ViewFinder.find(view, R.id.flip_click);
                  if (flipClick != null) {
                     id = R.id.music_click;
                     TextView musicClick = (TextView) ViewFinder.find(view, R.id.music_click);
                     if (musicClick != null) {
                        id = R.id.rotat_click;
                        TextView rotatClick = (TextView) ViewFinder.find(view, R.id.rotat_click);
                        if (rotatClick != null) {
                           id = R.id.split_click;
                           TextView splitClick = (TextView) ViewFinder.find(view, R.id.split_click);
                           if (splitClick != null) {
                              id = R.id.trim_click;
                              TextView trimClick = (TextView) ViewFinder.find(view, R.id.trim_click);
                              if (trimClick != null) {
                                 id = R.id.volume_click;
                                 TextView volumeClick = (TextView) ViewFinder.find(view, R.id.volume_click);
                                 if (volumeClick != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    MainEditingBinding editingBinding = new MainEditingBinding();
                                    editingBinding.root = root;
                                    editingBinding.bottomMenuLay = bottomMenuLay;
                                    editingBinding.canvasClick = canvasClick;
                                    editingBinding.cropClick = cropClick;
                                    editingBinding.deleteClick = deleteClick;
                                    editingBinding.flipClick = flipClick;
                                    editingBinding.musicClick = musicClick;
                                    editingBinding.rotatClick = rotatClick;
                                    editingBinding.splitClick = splitClick;
                                    editingBinding.trimClick = trimClick;
                                    editingBinding.volumeClick = volumeClick;
                                    this.binding = editingBinding;
                                    // A first creation has no saved state, so this logs
                                    // "A=Createnull".
                                    Log.e("mFragLife", "A=Create" + savedInstanceState);
                                    MainEditingBinding currentBinding = this.binding;
                                    r0_2.e(currentBinding);
                                    return currentBinding.root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      r0_2.i(view, "view");
      // A detached fragment yields null and skips the three activity steps below; a host of
      // another class makes this cast throw ClassCastException.
      MainEditingActivity editingActivity = (MainEditingActivity) getActivity();
      this.activity = editingActivity;
      if (editingActivity != null) {
         EditorViewBinding activityBinding = editingActivity.binding;
         View editPanel;
         // The activity's binding may not be set yet, in which case the edit panel keeps its
         // current visibility.
         if (activityBinding != null) {
            editPanel = activityBinding.editPanel;
         } else {
            editPanel = null;
         }
         if (editPanel != null) {
            editPanel.setVisibility(View.VISIBLE);
         }
      }

      if (this.activity != null) {
         this.activity.setControlsVisible(true);
      }

      if (this.activity != null) {
         this.activity.showEditOverlay();
      }

      this.navController = NavHostFragment.findNavController(this);
      MainEditingBinding currentBinding = this.binding;
      r0_2.e(currentBinding);
      // Each listener receives this fragment and an index from 0 to 8, assigned in the order
      // canvas, rotate, flip, trim, split, crop, volume, music, delete; the bottom menu container
      // gets no listener.
      currentBinding.canvasClick.setOnClickListener(new EditorClickListener(this, 0));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.rotatClick.setOnClickListener(new EditorClickListener(this, 1));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.flipClick.setOnClickListener(new EditorClickListener(this, 2));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.trimClick.setOnClickListener(new EditorClickListener(this, 3));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.splitClick.setOnClickListener(new EditorClickListener(this, 4));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.cropClick.setOnClickListener(new EditorClickListener(this, 5));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.volumeClick.setOnClickListener(new EditorClickListener(this, 6));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.musicClick.setOnClickListener(new EditorClickListener(this, 7));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      currentBinding.deleteClick.setOnClickListener(new EditorClickListener(this, 8));
   }

   @Override
   public final void onStop() {
      // The superclass call must come first; Fragment reports a missing super.onStop() call by
      // throwing.
      super.onStop();
      Log.e("mFragLife", "A=Stop");
      MainEditingActivity editingActivity = this.activity;
      if (editingActivity != null) {
         // onPause already made this call, so moving from resumed to stopped runs handleScrollEnd
         // twice.
         editingActivity.handleScrollEnd();
      }

   }

   @Override
   public final void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);
      Log.e("mFragLife", "A=Restored");
      Log.e("ViewRestored", "A=");
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Log.e("mFragLife", "A=DestroyeView");
      // Runs after the superclass teardown, leaving the map empty for a view created later.
      this.views.clear();
   }

   @Override
   public final void onResume() {
      super.onResume();
      Log.e("mFragLife", "A=Resume");
   }

   @Override
   public final void onPause() {
      super.onPause();
      Log.e("mFragLife", "A=Pause");
      // Uses the activity cached in onViewCreated rather than calling getActivity() again, so
      // nothing happens when that lookup found no host.
      MainEditingActivity editingActivity = this.activity;
      if (editingActivity != null) {
         editingActivity.handleScrollEnd();
      }

   }
}
