/*
 * Drives the first screen shown inside StartActivity. onCreateView requires views from the screen
 * layout and from a nested native ad placeholder, storing the placeholder's children in a
 * NativeAdLoadingBinding and reporting the first missing view by resource name. onViewCreated
 * posts an AdsTaskRunnable about 50 ms later, sets two StartFirstClickListeners and, when the
 * host's isFormOut flag is set, runs checkPermission at once and hides the ad container. onResume
 * sets the visibility of the host's logo and of the ad container, and checkPermission either hands
 * off to PickerLauncher.proceed or invokes permissionLauncher.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.n_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import contracts.ResultContract;

import com.bumptech.glide.e_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.internal.play_billing.r0_2;

import tasks.ScopedTask;

import java.util.LinkedHashMap;

import app.ads.AdsTaskRunnable;
import app.core.SharedState;
import app.permissions.AppUtils;
import app.editor.StartFirstClickListener;
import app.editor.StartFirstPermissionAction;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

import picker.NativeAdLoadingBinding;

import helpers.PickerLauncher;

import viewfinder.ViewFinder;

public final class StartFirstFragment extends Fragment {
   public static final int INITIAL_STATE;
   /**
    * Set in onCreateView once every view is found and cleared in onDestroyView, so it is non-null
    * only while the view exists.
    */
   public n_2 binding;
   /**
    * Passed to PickerLauncher.proceed; the isFormOut path in onViewCreated sets it to false just
    * before checkPermission.
    */
   public boolean permissionGranted;
   /**
    * Cached in onViewCreated; null when the fragment has no host, and a host of another class
    * makes that cast throw.
    */
   public StartActivity hostActivity;
   public final LinkedHashMap views = new LinkedHashMap();
   /**
    * Invoked by checkPermission whenever storage permission is not confirmed.
    */
   public final StartFirstPermissionAction permissionLauncher = new StartFirstPermissionAction(this, 2);
   public final c_2 activityResultLauncher;

   static {
      INITIAL_STATE = 0;
   }

   public StartFirstFragment() {
      // Result launchers have to be registered before the fragment is created
      this.activityResultLauncher = new c_2(registerForActivityResult(new ResultContract(0), new ScopedTask(this, 7)));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      r0_2.i(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View view = inflater.inflate(R.layout.fragment_start_first, container, false);
      // Tracks the id being looked up so a missing view can be reported
      int id = R.id.ad_container_list;
      FrameLayout adContainerList = (FrameLayout) ViewFinder.find(view, R.id.ad_container_list);
      // Two error paths share this block: a missing view inside the native ad placeholder throws
      // inside it, and break lookup jumps to the outer throw, which names id.
      lookup: {
         if (adContainerList != null) {
            id = R.id.fab_add;
            TextView fabAdd = (TextView) ViewFinder.find(view, R.id.fab_add);
            if (fabAdd != null) {
               id = R.id.firstScrenLogo;
               ImageView firstScreenLogo = (ImageView) ViewFinder.find(view, R.id.firstScrenLogo);
               if (firstScreenLogo != null) {
                  id = R.id.loading_wa_native_new;
                  // From here the placeholder's children are searched inside it, and their
                  // failures are tracked in nativeId so id keeps naming the placeholder.
                  View nativeAdView = ViewFinder.find(view, R.id.loading_wa_native_new);
                  if (nativeAdView != null) {
                     int nativeId = R.id.ad_attribution;
                     TextView adAttribution = (TextView) ViewFinder.find(nativeAdView, R.id.ad_attribution);
                     if (adAttribution != null) {
                        nativeId = R.id.ad_body;
                        TextView adBody = (TextView) ViewFinder.find(nativeAdView, R.id.ad_body);
                        if (adBody != null) {
                           nativeId = R.id.ad_call_to_action_shimer;
                           AppCompatButton adCallToAction = (AppCompatButton) ViewFinder.find(nativeAdView,
                                 R.id.ad_call_to_action_shimer);
                           if (adCallToAction != null) {
                              nativeId = R.id.ad_choices_container;
                              LinearLayout adChoicesContainer = (LinearLayout) ViewFinder.find(nativeAdView,
                                    R.id.ad_choices_container);
                              if (adChoicesContainer != null) {
                                 nativeId = R.id.ad_headline;
                                 TextView adHeadline = (TextView) ViewFinder.find(nativeAdView, R.id.ad_headline);
                                 if (adHeadline != null) {
                                    nativeId = R.id.ad_icon;
                                    ImageView adIcon = (ImageView) ViewFinder.find(nativeAdView, R.id.ad_icon);
                                    if (adIcon != null) {
                                       nativeId = R.id.ad_media_shimer;
                                       MediaView adMedia = (MediaView) ViewFinder.find(nativeAdView, R.id.ad_media_shimer);
                                       if (adMedia != null) {
                                          nativeId = R.id.lin_lay;
                                          ConstraintLayout linLay = (ConstraintLayout) ViewFinder.find(nativeAdView, R.id.lin_lay);
                                          if (linLay != null) {
                                             ConstraintLayout nativeAdRoot = (ConstraintLayout) nativeAdView;
                                             NativeAdLoadingBinding nativeAdBinding = new NativeAdLoadingBinding(
                                                   nativeAdRoot, adAttribution, adBody, adCallToAction, adChoicesContainer,
                                                   adHeadline, adIcon, adMedia, linLay, 9);
                                             // The native ad part is complete, so id again tracks
                                             // lookups in the outer layout.
                                             id = R.id.splash_text_1;
                                             TextView splashText1 = (TextView) ViewFinder.find(view, R.id.splash_text_1);
                                             if (splashText1 != null) {
                                                id = R.id.splash_text_2;
                                                TextView splashText2 = (TextView) ViewFinder.find(view, R.id.splash_text_2);
                                                if (splashText2 != null) {
                                                   id = R.id.yourVideosBtn;
                                                   TextView yourVideosBtn = (TextView) ViewFinder.find(view, R.id.yourVideosBtn);
                                                   if (yourVideosBtn != null) {
                                                      ConstraintLayout root = (ConstraintLayout) view;
                                                      this.binding = new n_2(root, adContainerList, fabAdd, firstScreenLogo,
                                                            nativeAdBinding, splashText1, splashText2, yourVideosBtn, 6);
                                                      return root;
                                                   }
                                                }
                                             }
                                             // Reached when one of the last three outer lookups
                                             // fails; skipping the native-ad throw makes the
                                             // message name id, for example R.id.splash_text_2
                                             // when only that view is absent.
                                             break lookup;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // Reached only when a child of the placeholder is missing, so the name comes
                     // from nativeId, resolved through the placeholder's resources.
                     String message = "Missing required view with ID: "
                           .concat(nativeAdView.getResources().getResourceName(nativeId));
                     throw new NullPointerException(message);
                  }
               }
            }
         }
      }

      // Covers both a missing top-level view and the jump out of the labeled block.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      r0_2.i(view, "view");
      this.hostActivity = (StartActivity) getActivity();
      // The task posted below runs on the main thread about 50 ms after onViewCreated returns, not
      // during it.
      n_2 currentBinding = this.binding;
      r0_2.e(currentBinding);
      ((FrameLayout) currentBinding.G).postDelayed(new AdsTaskRunnable(this, 3), 50L);
      StringBuilder builder = new StringBuilder("permission=");
      StartActivity activity = this.hostActivity;
      // With no host, the ternary yields null, so the log reads "permission=null" rather than
      // false.
      Log.e("mVieoOut", builder.append(activity != null ? Boolean.valueOf(activity.isFormOut) : null).toString());
      StartActivity startActivity = this.hostActivity;
      // Only a host with isFormOut set leads to an immediate permission check here; otherwise the
      // ad container keeps its layout visibility until onResume.
      if (startActivity != null && startActivity.isFormOut) {
         this.permissionGranted = false;
         this.checkPermission();
         currentBinding = this.binding;
         r0_2.e(currentBinding);
         View adContainer = (FrameLayout) currentBinding.G;
         r0_2.h(adContainer, "binding.adContainerList");
         adContainer.setVisibility(View.GONE);
      }

      // The two buttons below get listeners with indices 0 and 1, each holding this fragment.
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      ((TextView) currentBinding.H).setOnClickListener(new StartFirstClickListener(this, 0));
      currentBinding = this.binding;
      r0_2.e(currentBinding);
      ((TextView) currentBinding.M).setOnClickListener(new StartFirstClickListener(this, 1));
   }

   @Override
   public final void onDestroyView() {
      // The superclass call comes first, as Fragment requires.
      super.onDestroyView();
      // The fragment can outlive its view, so dropping the reference lets the old hierarchy be
      // released; any read of binding after this sees null.
      this.binding = null;
      this.views.clear();
   }

   /**
    * Logo and ad container follow the same rule: visible (0) only when getActivity() is non-null and e_2.k
    * returns false, otherwise GONE (8).
    */
   @Override
   public final void onResume() {
      super.onResume();
      StartActivity activity = this.hostActivity;
      View logo;
      // The logo belongs to the host activity's own binding, not this fragment's, so it is skipped
      // when hostActivity is null.
      if (activity != null) {
         logo = (ImageView) activity.getBinding().H;
      } else {
         logo = null;
      }

      if (logo != null) {
         FragmentActivity logoActivity = getActivity();
         logo.setVisibility(logoActivity != null && !e_2.k(logoActivity) ? 0 : 8);
      }

      FragmentActivity fragmentActivity = getActivity();
      if (fragmentActivity != null) {
         Uri uri = SharedState.uri;
         // When offline, neither the container's visibility nor SharedState.errorCount is changed.
         if (AppUtils.isOnline(fragmentActivity)) {
            n_2 currentBinding = this.binding;
            r0_2.e(currentBinding);
            View adContainer = (FrameLayout) currentBinding.G;
            r0_2.h(adContainer, "binding.adContainerList");
            FragmentActivity adActivity = getActivity();
            adContainer.setVisibility(adActivity != null && !e_2.k(adActivity) ? 0 : 8);
            // This check can undo the visibility just set: when e_2.D returns false for
            // "show_start_native_ad" or SharedState.errorCount is exactly 2, the container is
            // hidden and the count reset to 0. For example a count of 2 hides the ad and becomes
            // 0, while 3 leaves both as they were.
            if (!e_2.D("show_start_native_ad") || SharedState.errorCount == 2) {
               SharedState.errorCount = 0;
               n_2 hiddenBinding = this.binding;
               r0_2.e(hiddenBinding);
               View hiddenContainer = (FrameLayout) hiddenBinding.G;
               r0_2.h(hiddenContainer, "binding.adContainerList");
               hiddenContainer.setVisibility(View.GONE);
            }
         }
      }

   }

   /**
    * When storage permission is held, calls proceed and returns. Otherwise, including when getActivity()
    * returns null, the permission request is launched.
    */
   public final void checkPermission() {
      // The logged value is only a diagnostic; the permission is checked again below rather than
      // reused, and null is logged when no activity is attached.
      StringBuilder builder = new StringBuilder("A=");
      FragmentActivity activity = getActivity();
      Boolean granted;
      if (activity != null) {
         Uri uri = SharedState.uri;
         granted = AppUtils.hasStoragePermission(activity);
      } else {
         granted = null;
      }

      Log.e("mPrmissionChk", builder.append(granted).toString());
      // getActivity() is read again before each use, so a detach between calls leads either to the
      // launch or to a skipped proceed.
      FragmentActivity permissionActivity = getActivity();
      if (permissionActivity != null) {
         Uri uri = SharedState.uri;
         if (AppUtils.hasStoragePermission(permissionActivity)) {
            FragmentActivity current = getActivity();
            if (current != null) {
               // A null from this third getActivity() call skips proceed but still returns without
               // launching.
               PickerLauncher.proceed(current, this.permissionGranted);
            }

            return;
         }
      }

      this.permissionLauncher.invoke();
   }
}
