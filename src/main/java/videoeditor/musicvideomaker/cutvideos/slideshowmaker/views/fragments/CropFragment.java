/*
 * Shows the crop screen: its layout is inflated and every required view is checked into a
 * CropBinding, and a missing view aborts with an exception naming it. onViewCreated, which the
 * framework calls after onCreateView returns, then switches the host editor into edit mode. It
 * borrows the editor's CropVideoView, selects the custom ratio and attaches a CropClickListener to
 * each ratio button and the done button. Each listener receives this fragment itself, whose public
 * activity, videoView and binding fields carry the state set up here.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.FinishCallback;
import app.editor.CropClickListener;

import bindings.CropBinding;
import bindings.EditorViewBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.LinkedHashMap;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.VideoSliceSeekBarH;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

import viewfinder.ViewFinder;

public final class CropFragment extends Fragment implements FinishCallback {
    public static final int initialPosition = 0;
    /**
     * Filled by onCreateView before onViewCreated reads it. It stays null if a required view is
     * missing, because the exception is thrown before assignment.
     */
    public CropBinding binding;
    /**
     * Host activity captured in onViewCreated; null if the fragment has no activity at that
     * moment.
     */
    public MainEditingActivity activity;
    /**
     * Not created here. It is read from the activity's editor binding and is null if that binding
     * or its cropVideoView is absent.
     */
    public CropVideoView videoView;
    /**
     * Emptied in onDestroyView, so its contents never outlive the view they were gathered for.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r0_2.i(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View inflate = layoutInflater.inflate(R.layout.fragment_crop, viewGroup, false);
        // i always names the view being looked up, so the final exception reports the first one
        // that is missing. For example, i becomes R.id.tvDuration just before that lookup.
        int i = R.id.bottom_menu_lay;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.bottom_menu_lay);
        if (constraintLayout != null) {
            i = R.id.clBottomMenu;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clBottomMenu);
            if (constraintLayout2 != null) {
                i = R.id.done_btn;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.done_btn);
                if (textView != null) {
                    i = R.id.scrollview_hori;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(inflate, R.id.scrollview_hori);
                    if (horizontalScrollView != null) {
                        i = R.id.size_rectanguler_12_6_crop;
                        RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.size_rectanguler_12_6_crop);
                        if (radioButton != null) {
                            i = R.id.size_rectanguler_12_7_crop;
                            RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.size_rectanguler_12_7_crop);
                            if (radioButton2 != null) {
                                i = R.id.size_rectanguler_2_3_crop;
                                RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.size_rectanguler_2_3_crop);
                                if (radioButton3 != null) {
                                    i = R.id.size_rectanguler_4_16_crop;
                                    RadioButton radioButton4 = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.size_rectanguler_4_16_crop);
                                    if (radioButton4 != null) {
                                        i = R.id.size_rectanguler_custom;
                                        RadioButton radioButton5 = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.size_rectanguler_custom);
                                        if (radioButton5 != null) {
                                            i = R.id.tmbProgress;
                                            VideoSliceSeekBarH videoSliceSeekBarH = (VideoSliceSeekBarH) ViewFinder.findChildViewById(inflate, R.id.tmbProgress);
                                            if (videoSliceSeekBarH != null) {
                                                i = R.id.tvDuration;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvDuration);
                                                if (textView2 != null) {
                                                    i = R.id.tvProgress;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvProgress);
                                                    if (textView3 != null) {
                                                        // The layout's root must be a ConstraintLayout,
                                                        // since CropBinding takes it as its root type.
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                        this.binding = new CropBinding(constraintLayout3, constraintLayout, constraintLayout2, textView, horizontalScrollView, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, videoSliceSeekBarH, textView2, textView3);
                                                        r0_2.h(constraintLayout3, "binding.root");
                                                        return constraintLayout3;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the framework's own teardown in super.onDestroyView().
        viewCache.clear();
    }

    /**
     * Order matters: the activity is cached first so the controls, overlay and video view steps
     * can read it, and binding is only dereferenced after that.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MainEditingActivity mainEditingActivity;
        CropVideoView view2 = null;
        r0_2.i(view, "view");
        // A host other than MainEditingActivity throws ClassCastException; a null host skips the
        // activity steps below.
        mainEditingActivity = (MainEditingActivity) getActivity();
        this.activity = mainEditingActivity;
        if (mainEditingActivity != null) {
            // Editor controls are hidden before the edit overlay is shown.
            mainEditingActivity.setControlsVisible(false);
        }
        MainEditingActivity mainEditingActivity2 = this.activity;
        if (mainEditingActivity2 != null) {
            mainEditingActivity2.showEditOverlay();
        }
        MainEditingActivity mainEditingActivity3 = this.activity;
        if (mainEditingActivity3 != null) {
            EditorViewBinding editorViewBinding2 = mainEditingActivity3.binding;
            view2 = editorViewBinding2 != null ? editorViewBinding2.cropVideoView : null;
        }
        this.videoView = view2;

        // onCreateView has already set binding. The custom ratio starts selected, so no preset
        // aspect is active when the screen opens.
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectangulerCustom).setChecked(true);
        // Each listener gets this fragment plus a fixed integer; the integers 0 to 6 go to the
        // controls in the order shown.
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectangulerCustom).setOnClickListener(new CropClickListener(this, 0));
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectanguler416Crop).setOnClickListener(new CropClickListener(this, 1));
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectanguler416Crop).setOnClickListener(new CropClickListener(this, 2));
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectanguler127Crop).setOnClickListener(new CropClickListener(this, 3));
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectanguler23Crop).setOnClickListener(new CropClickListener(this, 4));
        r0_2.e(this.binding);
        ((RadioButton) this.binding.sizeRectanguler126Crop).setOnClickListener(new CropClickListener(this, 5));
        // The done button receives integer 6, the last of the set.
        r0_2.e(this.binding);
        ((TextView) this.binding.doneBtn).setOnClickListener(new CropClickListener(this, 6));
    }

    /**
     * Satisfies FinishCallback; a finish signal does nothing in this fragment.
     */
    @Override
    public final void onFinished() {
    }
}
