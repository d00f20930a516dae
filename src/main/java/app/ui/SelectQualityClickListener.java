/*
 * Handles the clicks of the quality selection screen, taking its behaviour from the action code
 * fixed at construction. Most codes follow one pattern: copy the text of a chosen option view into
 * a summary view, call updateEstimatedSize, then hand a scroll view to scrollToView. Codes 0, 1
 * and 10 instead post a mode 1 ScrollAnimationTask to slotM, bottomScrollView or slotC. Code 4
 * closes the screen, and 5 sets the output path on selectedData and opens OnExportActivity. Every
 * view is read through the nullable binding and cast at the point of use.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.core.EditFlag;
import app.core.EditedFileNames;
import app.core.SharedState;
import models.ExportParams;
import app.permissions.AppUtils;
import bindings.ScrollLayoutBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectQualityActivity;

/**
 * A click listener for various UI actions in the SelectQualityActivity.
 *
 */
public final class SelectQualityClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 12 have their own branch; any other value, negative ones included, runs the slotF
     * branch.
     */
    public final int action;

    public final SelectQualityActivity activity;

    public SelectQualityClickListener(SelectQualityActivity capcutSelectVideoActivity, int i) {
        this.action = i;
        this.activity = capcutSelectVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView slot4;
        TextView textView;
        TextView textView2;
        // ISFORMATED is shared static state, and only codes 2 and 3 change it.
        EditFlag flag = EditFlag.ISFORMATED;
        SelectQualityActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding = activity.binding;
                HorizontalScrollView slotM = scrollLayoutBinding != null ? (HorizontalScrollView) scrollLayoutBinding.slotM : null;
                if (slotM != null) {
                    // Mode 1 scrolls slotM to its right end and, two seconds later, calls
                    // scrollToView unless pendingFlag was set again in the meantime.
                    slotM.post(new ScrollAnimationTask(activity, slotM, 1));
                    break;
                }
                break;

            case 1:
                int i2 = SelectQualityActivity.DEFAULT_CODE;
                HorizontalScrollView bottomScrollView = activity.binding != null ? (HorizontalScrollView) activity.binding.bottomScrollView : null;
                if (bottomScrollView != null) {
                    // Same animated scroll as code 0, applied to the bottom scroll view.
                    bottomScrollView.post(new ScrollAnimationTask(activity, bottomScrollView, 1));
                    break;
                }
                break;
            case 2:
                int i3 = SelectQualityActivity.DEFAULT_CODE;
                // Code 2 turns formatting off and shows monthLabel's text in slotA; a missing
                // monthLabel gives slotA null text, which a TextView shows as empty.
                flag.enabled = false;
                TextView slot2 = activity.binding != null ? (TextView)activity.binding.slotA : null;
                if (slot2 != null) {
                    if (activity.binding == null || (textView = activity.binding.monthLabel) == null) {
                        textView = null;
                    }
                    slot2.setText(textView != null ? textView.getText() : null);
                }
                // When the binding is null, null is what reaches scrollToView here.
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.bottomScrollView : null);
                break;
            case 3:
                int i4 = SelectQualityActivity.DEFAULT_CODE;
                // Only videos of 59 seconds or less may enable the flag: 59 sets it and copies
                // topScrollView's text into slotA, while 60 leaves it unchanged and shows the
                // gifOnlyOneMintTxt toast.
                if (activity.getVideoDurationSeconds() <= 59) {
                    flag.enabled = true;
                    TextView slot22 = activity.binding != null ? (TextView) activity.binding.slotA : null;
                    if (slot22 != null) {
                        // topScrollView is read here as a TextView, and its text is the source for
                        // slotA.
                        if (activity.binding != null && (slot4 = (TextView) activity.binding.topScrollView) != null) {
                            textView2 = slot4;
                        } else {
                            textView2 = null;
                        }
                        slot22.setText(textView2 != null ? textView2.getText() : null);
                    }
                } else {
                    Uri uri = SharedState.uri;
                    AppUtils.showToast(activity, activity.getString(R.string.gifOnlyOneMintTxt));
                }
                // As in code 2, bottomScrollView goes to scrollToView whether or not the duration
                // check passed.
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.bottomScrollView : null);
                break;
            case 4:
                int i5 = SelectQualityActivity.DEFAULT_CODE;
                // Sets a slide-up enter animation and no exit animation before the screen
                // finishes.
                activity.overridePendingTransition(R.anim.slideup_anim, 0);
                activity.finish();
                break;
            case 5:
                int i6 = SelectQualityActivity.DEFAULT_CODE;
                // The output path is built before the null check, so it is stored only when
                // selectedData exists.
                String outputPath = EditedFileNames.buildEditedFilePath(activity, "VIDEO");
                ExportParams exportParams = activity.selectedData;
                if (exportParams != null) {
                    exportParams.outputPath = outputPath;
                }
                Intent intent2 = new Intent(activity, OnExportActivity.class);
                // A null selectedData still starts the export screen, with a null extra under the
                // same key MainEditingClickListener uses.
                intent2.putExtra("mSELECTEDData", exportParams);
                activity.startActivity(intent2);
                // Finishing after startActivity takes this screen off the back stack, so going
                // back from the export screen does not return here.
                activity.finish();
                break;
            case 6:
                int i7 = SelectQualityActivity.DEFAULT_CODE;
                // Codes 6 to 9 differ only in the option copied into slotL: slotH, slotI, slotJ or
                // slotK.
                TextView textView3 = activity.binding != null ? (TextView) activity.binding.slotL : null;
                if (textView3 != null) {
                    TextView slotH = activity.binding != null ? (TextView) activity.binding.slotH : null;
                    textView3.setText(slotH != null ? slotH.getText() : null);
                }
                // The estimate is recomputed after slotL changes, then slotM is handed to
                // scrollToView; codes 7 to 9 repeat this tail.
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotM : null);
                break;
            case 7:
                int i8 = SelectQualityActivity.DEFAULT_CODE;
                TextView slotI = activity.binding != null ? (TextView) activity.binding.slotL : null;
                if (slotI != null) {
                    TextView slotI2 = activity.binding != null ? (TextView) activity.binding.slotI : null;
                    slotI.setText(slotI2 != null ? slotI2.getText() : null);
                }
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotM : null);
                break;
            case 8:
                int i9 = SelectQualityActivity.DEFAULT_CODE;
                TextView slotI3 = activity.binding != null ? (TextView) activity.binding.slotL : null;
                if (slotI3 != null) {
                    TextView slotI4 = activity.binding != null ? (TextView) activity.binding.slotJ : null;
                    slotI3.setText(slotI4 != null ? slotI4.getText() : null);
                }
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotM : null);
                break;
            case 9:
                int i10 = SelectQualityActivity.DEFAULT_CODE;
                TextView slotI5 = activity.binding != null ? (TextView) activity.binding.slotL : null;
                if (slotI5 != null) {
                    TextView slotI6 = activity.binding != null ? (TextView) activity.binding.slotK : null;
                    slotI5.setText(slotI6 != null ? slotI6.getText() : null);
                }
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotM : null);
                break;
            case 10:
                int i11 = SelectQualityActivity.DEFAULT_CODE;
                HorizontalScrollView slotC = activity.binding != null ? (HorizontalScrollView) activity.binding.slotC : null;
                if (slotC != null) {
                    // Same animated scroll as code 0, applied to slotC.
                    slotC.post(new ScrollAnimationTask(activity, slotC, 1));
                    break;
                }
                break;
            case 11:
                int i12 = SelectQualityActivity.DEFAULT_CODE;
                // Codes 11, 12 and the default branch copy slotD, slotE or slotF into slotG and
                // then use slotC as the scroll target.
                TextView slotI7 = activity.binding != null ? (TextView) activity.binding.slotG : null;
                if (slotI7 != null) {
                    TextView slotI8 = activity.binding != null ? (TextView) activity.binding.slotD : null;
                    slotI7.setText(slotI8 != null ? slotI8.getText() : null);
                }
                // As in codes 6 to 9, the estimate is refreshed only after the summary text
                // changes.
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotC : null);
                break;
            case 12:
                int i13 = SelectQualityActivity.DEFAULT_CODE;
                TextView slotI9 = activity.binding != null ? (TextView) activity.binding.slotG : null;
                if (slotI9 != null) {
                    TextView slotI10 = activity.binding != null ? (TextView) activity.binding.slotE : null;
                    slotI9.setText(slotI10 != null ? slotI10.getText() : null);
                }
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotC : null);
                break;
            default:
                int i14 = SelectQualityActivity.DEFAULT_CODE;
                TextView slotI11 = activity.binding != null ? (TextView) activity.binding.slotG : null;
                if (slotI11 != null) {
                    TextView slotI12 = activity.binding != null ? (TextView) activity.binding.slotF : null;
                    slotI11.setText(slotI12 != null ? slotI12.getText() : null);
                }
                activity.updateEstimatedSize();
                activity.scrollToView(activity.binding != null ? (HorizontalScrollView) activity.binding.slotC : null);
                break;
        }
    }
}
