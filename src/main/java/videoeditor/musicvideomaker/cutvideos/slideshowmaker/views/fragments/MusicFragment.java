/*
 * Shows the music screen by inflating its layout, with no view lookups or listeners. onCreate
 * reads the "param1" and "param2" strings when arguments were supplied, and onDestroyView empties
 * the items map each time the view is torn down.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.LinkedHashMap;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class MusicFragment extends Fragment {
   public final LinkedHashMap items;

   public MusicFragment() {
      this.items = new LinkedHashMap();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BaseBundle arguments = getArguments();
      // getArguments() is null for a fragment created without a bundle, so both reads are skipped.
      if (arguments != null) {
         arguments.getString("param1");
         arguments.getString("param2");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      r0_2.i(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_music, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.items.clear();
   }
}
