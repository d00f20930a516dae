/*
 * Inflates the canvas screen, checks that every required view is present, and wraps them in a
 * two-level binding: a CropBinding for the nested sizes panel inside a ConfigHolder for the whole
 * screen. Lookups run strictly in order, and the first missing view stops inflation with an
 * exception naming its id. After a successful build, the host activity's overlay view is hidden,
 * so opening this screen changes shared editor state. The root view is taken back out of the
 * ConfigHolder, and the binding field is set only when onCreateView completes. onActivityCreated
 * separately obtains a CanvasViewModel scoped to this fragment.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bundles.ConfigHolder;

import bindings.CropBinding;
import bindings.EditorViewBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.LinkedHashMap;

import viewmodels.CanvasViewModel;

import bindings.AdLoadingBinding;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.VideoSliceSeekBarH;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

import viewfinder.ViewFinder;

public final class CanvasFragment extends Fragment {
    /**
     * Raw-typed map that is emptied every time the fragment's view is destroyed, so whatever it
     * holds lasts for one view lifetime at most.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap();
    /**
     * Set near the end of onCreateView, and only on success, so it stays null if inflation throws
     * or before the view is first created.
     */
    public ConfigHolder binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), so the map is cleared once the framework has finished
        // tearing down the view.
        this.cachedViews.clear();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing this fragment as owner scopes the view model to the fragment, so repeated
        // lookups return the same instance until that store is cleared.
        CanvasViewModel canvasViewModel = new ViewModelProvider(this).get(CanvasViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r0_2.i(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_canvas, viewGroup, false);
        // i always holds the id of the outer-layout view being looked up, so the exception at the
        // end names the first one missing. If done_btn_click is absent, i is already
        // R.id.done_btn_click.
        int i = R.id.bottom_menu_lay;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(inflate, R.id.bottom_menu_lay);
        if (horizontalScrollView != null) {
            i = R.id.done_btn_click;
            View findViewById = ViewFinder.findChildViewById(inflate, R.id.done_btn_click);
            if (findViewById != null) {
                // The done_btn_click view is not kept as a plain view; it is wrapped in its own
                // AdLoadingBinding and stored in the ConfigHolder.
                AdLoadingBinding adLoadingBinding = AdLoadingBinding.bind(findViewById);
                i = R.id.sizes_layout;
                View findViewById2 = ViewFinder.findChildViewById(inflate, R.id.sizes_layout);
                if (findViewById2 != null) {
                    // i2 plays the same role as i, but for views searched under sizes_layout, so a
                    // failure there is reported with its own id.
                    int i2 = R.id.bottom_menu_lay;
                    // This is the same id as the outer lookup above, but it is searched under
                    // sizes_layout and cast to ConstraintLayout. The two views share an id in
                    // different subtrees, and the parent passed in decides which one is found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(findViewById2, R.id.bottom_menu_lay);
                    if (constraintLayout != null) {
                        i2 = R.id.clBottomMenu;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(findViewById2, R.id.clBottomMenu);
                        if (constraintLayout2 != null) {
                            i2 = R.id.done_btn;
                            TextView textView = (TextView) ViewFinder.findChildViewById(findViewById2, R.id.done_btn);
                            if (textView != null) {
                                i2 = R.id.scrollview_hori;
                                HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) ViewFinder.findChildViewById(findViewById2, R.id.scrollview_hori);
                                if (horizontalScrollView2 != null) {
                                    i2 = R.id.size_rectanguler_12_6_crop;
                                    RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(findViewById2, R.id.size_rectanguler_12_6_crop);
                                    if (radioButton != null) {
                                        i2 = R.id.size_rectanguler_12_7_crop;
                                        RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(findViewById2, R.id.size_rectanguler_12_7_crop);
                                        if (radioButton2 != null) {
                                            i2 = R.id.size_rectanguler_2_3_crop;
                                            RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(findViewById2, R.id.size_rectanguler_2_3_crop);
                                            if (radioButton3 != null) {
                                                i2 = R.id.size_rectanguler_4_16_crop;
                                                RadioButton radioButton4 = (RadioButton) ViewFinder.findChildViewById(findViewById2, R.id.size_rectanguler_4_16_crop);
                                                if (radioButton4 != null) {
                                                    i2 = R.id.size_rectanguler_custom;
                                                    RadioButton radioButton5 = (RadioButton) ViewFinder.findChildViewById(findViewById2, R.id.size_rectanguler_custom);
                                                    if (radioButton5 != null) {
                                                        i2 = R.id.tmbProgress;
                                                        VideoSliceSeekBarH videoSliceSeekBarH = (VideoSliceSeekBarH) ViewFinder.findChildViewById(findViewById2, R.id.tmbProgress);
                                                        if (videoSliceSeekBarH != null) {
                                                            i2 = R.id.tvDuration;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(findViewById2, R.id.tvDuration);
                                                            if (textView2 != null) {
                                                                i2 = R.id.tvProgress;
                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(findViewById2, R.id.tvProgress);
                                                                if (textView3 != null) {
                                                                    // Builds the same CropBinding shape that
                                                                    // CropFragment builds from its own layout, with
                                                                    // sizes_layout cast to ConstraintLayout as the root.
                                                                    // A different view type there would throw
                                                                    // ClassCastException.
                                                                    CropBinding cropBinding = new CropBinding((ConstraintLayout) findViewById2, constraintLayout, constraintLayout2, textView, horizontalScrollView2, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, videoSliceSeekBarH, textView2, textView3);
                                                                    // The outer root, the outer scroll view, the
                                                                    // done-button binding and the sizes-panel binding
                                                                    // are stored together with kind 25.
                                                                    this.binding = new ConfigHolder((ConstraintLayout) inflate, horizontalScrollView, adLoadingBinding, cropBinding, 25);
                                                                    // The cast assumes the host is a
                                                                    // MainEditingActivity; any other host throws
                                                                    // ClassCastException. A null activity (fragment
                                                                    // detached) skips the overlay step.
                                                                    MainEditingActivity mainEditingActivity = (MainEditingActivity) getActivity();
                                                                    if (mainEditingActivity != null) {
                                                                        EditorViewBinding editorViewBinding = mainEditingActivity.binding;
                                                                        // Hiding is skipped quietly if the activity's
                                                                        // binding or its overlayView is not yet set.
                                                                        View view = editorViewBinding != null ? editorViewBinding.overlayView : null;
                                                                        if (view != null) {
                                                                            view.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                    ConfigHolder configHolder = this.binding;
                                                                    r0_2.e(configHolder);
                                                                    // Every variant keeps its root view in the same field.
                                                                    ConstraintLayout root;
                                                                    // With kind 25 from above, the default branch runs;
                                                                    // both branches cast primary to ConstraintLayout.
                                                                    switch (configHolder.kind) {
                                                                        case 24:
                                                                            root = (ConstraintLayout) configHolder.primary;
                                                                            break;
                                                                        default:
                                                                            root = (ConstraintLayout) configHolder.primary;
                                                                            break;
                                                                    }
                                                                    return root;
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
                        }
                    }
                    // Resources come from the sizes_layout view and the id from i2. For example, a
                    // missing tvDuration gives a message naming R.id.tvDuration.
                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById2.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when an outer lookup fails. This includes sizes_layout itself, because i is set
        // to it before its null check.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
