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
     * Selects the branch in onClick. Cases 6 to 9 set the slotL label, cases 11, 12 and the
     * default set the slotG label, and cases 0, 1 and 10 start scroll animations. Any value above
     * 12 behaves like the slotF choice.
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
        // Format flag: case 2 always clears it, and case 3 sets it only for a duration of at most
        // 59 seconds.
        EditFlag flag = EditFlag.ISFORMATED;
        SelectQualityActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding = activity.binding;
                // The binding fields are cast to concrete view types, so each must be of that type
                // in the layout.
                HorizontalScrollView slotM = scrollLayoutBinding != null ? (HorizontalScrollView) scrollLayoutBinding.slotM : null;
                if (slotM != null) {
                    // Mode 1 animates this view to its right end, then later calls scrollToView on
                    // it unless pendingFlag was set in the meantime.
                    slotM.post(new ScrollAnimationTask(activity, slotM, 1));
                    break;
                }
                break;

            case 1:
                int i2 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding2 = activity.binding;
                HorizontalScrollView bottomScrollView = scrollLayoutBinding2 != null ? (HorizontalScrollView) scrollLayoutBinding2.bottomScrollView : null;
                if (bottomScrollView != null) {
                    // Same animation as case 0, on the bottom scroll view.
                    bottomScrollView.post(new ScrollAnimationTask(activity, bottomScrollView, 1));
                    break;
                }
                break;
            case 2:
                int i3 = SelectQualityActivity.DEFAULT_CODE;
                // The flag is cleared before the label changes, whether or not the label exists.
                flag.enabled = false;
                ScrollLayoutBinding scrollLayoutBinding3 = activity.binding;
                TextView slot2 = scrollLayoutBinding3 != null ? (TextView)scrollLayoutBinding3.slotA : null;
                if (slot2 != null) {
                    ScrollLayoutBinding scrollLayoutBinding4 = activity.binding;
                    // With no monthLabel, slotA is set to null text.
                    if (scrollLayoutBinding4 == null || (textView = scrollLayoutBinding4.monthLabel) == null) {
                        textView = null;
                    }
                    slot2.setText(textView != null ? textView.getText() : null);
                }
                ScrollLayoutBinding scrollLayoutBinding5 = activity.binding;
                activity.scrollToView(scrollLayoutBinding5 != null ? (HorizontalScrollView) scrollLayoutBinding5.bottomScrollView : null);
                break;
            case 3:
                int i4 = SelectQualityActivity.DEFAULT_CODE;
                // 59 seconds is accepted; 60 shows the toast and leaves both the flag and slotA
                // unchanged.
                if (activity.getVideoDurationSeconds() <= 59) {
                    flag.enabled = true;
                    ScrollLayoutBinding scrollLayoutBinding6 = activity.binding;
                    TextView slot22 = scrollLayoutBinding6 != null ? (TextView) scrollLayoutBinding6.slotA : null;
                    if (slot22 != null) {
                        ScrollLayoutBinding scrollLayoutBinding7 = activity.binding;
                        // The topScrollView field is read as a TextView here, and its text becomes
                        // slotA's text.
                        if (scrollLayoutBinding7 != null && (slot4 = (TextView) scrollLayoutBinding7.topScrollView) != null) {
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
                // Both outcomes of the duration check end by scrolling to the bottom scroll view.
                ScrollLayoutBinding scrollLayoutBinding8 = activity.binding;
                activity.scrollToView(scrollLayoutBinding8 != null ? (HorizontalScrollView) scrollLayoutBinding8.bottomScrollView : null);
                break;
            case 4:
                int i5 = SelectQualityActivity.DEFAULT_CODE;
                // The transition is set before finish so that the slide-up animation applies to
                // this close.
                activity.overridePendingTransition(R.anim.slideup_anim, 0);
                activity.finish();
                break;
            case 5:
                int i6 = SelectQualityActivity.DEFAULT_CODE;
                // The output path is built even when selectedData is null; in that case the export
                // screen receives a null extra.
                String outputPath = EditedFileNames.buildEditedFilePath(activity, "VIDEO");
                ExportParams exportParams = activity.selectedData;
                if (exportParams != null) {
                    exportParams.outputPath = outputPath;
                }
                Intent intent2 = new Intent(activity, OnExportActivity.class);
                intent2.putExtra("mSELECTEDData", exportParams);
                activity.startActivity(intent2);
                // This screen closes only after the export screen is started.
                activity.finish();
                break;
            case 6:
                int i7 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding9 = activity.binding;
                // Cases 6 to 9 copy one option's text into slotL, then refresh the size estimate
                // and scroll to slotM.
                TextView textView3 = scrollLayoutBinding9 != null ? (TextView) scrollLayoutBinding9.slotL : null;
                if (textView3 != null) {
                    ScrollLayoutBinding scrollLayoutBinding10 = activity.binding;
                    TextView slotH = scrollLayoutBinding10 != null ? (TextView) scrollLayoutBinding10.slotH : null;
                    textView3.setText(slotH != null ? slotH.getText() : null);
                }
                // This runs after the label update, and also when slotL is absent.
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding11 = activity.binding;
                activity.scrollToView(scrollLayoutBinding11 != null ? (HorizontalScrollView) scrollLayoutBinding11.slotM : null);
                break;
            case 7:
                int i8 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding12 = activity.binding;
                TextView slotI = scrollLayoutBinding12 != null ? (TextView) scrollLayoutBinding12.slotL : null;
                if (slotI != null) {
                    ScrollLayoutBinding scrollLayoutBinding13 = activity.binding;
                    TextView slotI2 = scrollLayoutBinding13 != null ? (TextView) scrollLayoutBinding13.slotI : null;
                    slotI.setText(slotI2 != null ? slotI2.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding14 = activity.binding;
                activity.scrollToView(scrollLayoutBinding14 != null ? (HorizontalScrollView) scrollLayoutBinding14.slotM : null);
                break;
            case 8:
                int i9 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding15 = activity.binding;
                TextView slotI3 = scrollLayoutBinding15 != null ? (TextView) scrollLayoutBinding15.slotL : null;
                if (slotI3 != null) {
                    ScrollLayoutBinding scrollLayoutBinding16 = activity.binding;
                    TextView slotI4 = scrollLayoutBinding16 != null ? (TextView) scrollLayoutBinding16.slotJ : null;
                    slotI3.setText(slotI4 != null ? slotI4.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding17 = activity.binding;
                activity.scrollToView(scrollLayoutBinding17 != null ? (HorizontalScrollView) scrollLayoutBinding17.slotM : null);
                break;
            case 9:
                int i10 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding18 = activity.binding;
                TextView slotI5 = scrollLayoutBinding18 != null ? (TextView) scrollLayoutBinding18.slotL : null;
                if (slotI5 != null) {
                    ScrollLayoutBinding scrollLayoutBinding19 = activity.binding;
                    TextView slotI6 = scrollLayoutBinding19 != null ? (TextView) scrollLayoutBinding19.slotK : null;
                    slotI5.setText(slotI6 != null ? slotI6.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding20 = activity.binding;
                activity.scrollToView(scrollLayoutBinding20 != null ? (HorizontalScrollView) scrollLayoutBinding20.slotM : null);
                break;
            case 10:
                int i11 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding21 = activity.binding;
                HorizontalScrollView slotC = scrollLayoutBinding21 != null ? (HorizontalScrollView) scrollLayoutBinding21.slotC : null;
                if (slotC != null) {
                    // Same animation as case 0, on slotC.
                    slotC.post(new ScrollAnimationTask(activity, slotC, 1));
                    break;
                }
                break;
            case 11:
                int i12 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding22 = activity.binding;
                // Cases 11, 12 and the default copy slotD, slotE or slotF text into slotG, refresh
                // the estimate and scroll to slotC.
                TextView slotI7 = scrollLayoutBinding22 != null ? (TextView) scrollLayoutBinding22.slotG : null;
                if (slotI7 != null) {
                    ScrollLayoutBinding scrollLayoutBinding23 = activity.binding;
                    TextView slotI8 = scrollLayoutBinding23 != null ? (TextView) scrollLayoutBinding23.slotD : null;
                    slotI7.setText(slotI8 != null ? slotI8.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding24 = activity.binding;
                activity.scrollToView(scrollLayoutBinding24 != null ? (HorizontalScrollView) scrollLayoutBinding24.slotC : null);
                break;
            case 12:
                int i13 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding25 = activity.binding;
                TextView slotI9 = scrollLayoutBinding25 != null ? (TextView) scrollLayoutBinding25.slotG : null;
                if (slotI9 != null) {
                    ScrollLayoutBinding scrollLayoutBinding26 = activity.binding;
                    TextView slotI10 = scrollLayoutBinding26 != null ? (TextView) scrollLayoutBinding26.slotE : null;
                    slotI9.setText(slotI10 != null ? slotI10.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding27 = activity.binding;
                activity.scrollToView(scrollLayoutBinding27 != null ? (HorizontalScrollView) scrollLayoutBinding27.slotC : null);
                break;
            default:
                // Any unlisted action ends here and selects the slotF text.
                int i14 = SelectQualityActivity.DEFAULT_CODE;
                ScrollLayoutBinding scrollLayoutBinding28 = activity.binding;
                TextView slotI11 = scrollLayoutBinding28 != null ? (TextView) scrollLayoutBinding28.slotG : null;
                if (slotI11 != null) {
                    ScrollLayoutBinding scrollLayoutBinding29 = activity.binding;
                    TextView slotI12 = scrollLayoutBinding29 != null ? (TextView) scrollLayoutBinding29.slotF : null;
                    slotI11.setText(slotI12 != null ? slotI12.getText() : null);
                }
                activity.updateEstimatedSize();
                ScrollLayoutBinding scrollLayoutBinding30 = activity.binding;
                activity.scrollToView(scrollLayoutBinding30 != null ? (HorizontalScrollView) scrollLayoutBinding30.slotC : null);
                break;
        }
    }
}
