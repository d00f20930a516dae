/*
 * One click handler class serves the export result screen's buttons, and the mode given at
 * construction selects the action. Mode 0 handles back, 1 shares through a chooser, 2 calls
 * NativeAdHelper.G, 3 returns to item selection, 4 opens the player, and 5 shows the saved path.
 * Modes 6 to 9 and any higher value share to a fixed package through shareToPackage. Every branch
 * reads its state from the same OnExportActivity, such as backDialog, outputUri, selectedData and
 * binding.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorLayoutBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import models.ExportParams;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.PlayerActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

public final class ExportClickListener implements View.OnClickListener {
    public final int mode;
    public final OnExportActivity activity;

    public ExportClickListener(OnExportActivity onExportActivity, int i) {
        this.mode = i;
        this.activity = onExportActivity;
    }

    @Override
    public final void onClick(View view) {
        OnExportActivity onExportActivity;
        int unsetFlag;
        switch (this.mode) {
            case 0:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                // Once isResponded is set, back goes straight to handleCancelRequest. Otherwise
                // the confirmation dialog is shown, and a null backDialog makes the click do
                // nothing.
                if (onExportActivity.isResponded) {
                    onExportActivity.handleCancelRequest();
                    return;
                }
                Dialog dialog = onExportActivity.backDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            case 1:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                Uri uri = SharedState.uri;
                String string = onExportActivity.getString(R.string.app_name);
                r0_2.h(string, "getString(R.string.app_name)");
                String string2 = onExportActivity.getString(R.string.share_video_txt);
                r0_2.h(string2, "getString(R.string.share_video_txt)");
                // Builds an ACTION_SEND intent for any video type, with the app name as subject
                // and outputUri as the stream. If no installed activity can handle it,
                // resolveActivity returns null and the click does nothing.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.SUBJECT", string);
                intent.putExtra("android.intent.extra.STREAM", onExportActivity.outputUri);
                if (intent.resolveActivity(onExportActivity.getPackageManager()) != null) {
                    onExportActivity.startActivity(Intent.createChooser(intent, string2));
                    return;
                }
                return;
            case 2:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                Log.e("mExportIssue", "A");
                nativeads.NativeAdHelper.G(onExportActivity);
                return;
            case 3:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                Log.e("mExportIssue", "A");
                EditorLayoutBinding editorLayoutBinding = onExportActivity.binding;
                // A null binding ends this click in an exception instead of being ignored.
                if (editorLayoutBinding == null) {
                    r0_2.H("binding");
                    throw null;
                }
                // SelectItemActivity opens only when the status badge is in the selected state.
                // Otherwise the click does nothing.
                if (((ImageView) editorLayoutBinding.statusBadge).isSelected()) {
                    Intent intent2 = new Intent(onExportActivity, SelectItemActivity.class);
                    intent2.addFlags(335544320);
                    onExportActivity.startActivity(intent2);
                    return;
                }
                return;
            case 4:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                ExportParams exportParams = onExportActivity.selectedData;
                // This branch needs selectedData, which travels as the mSELECTEDData extra. For
                // this putExtra call to compile, ExportParams must be Parcelable or Serializable.
                if (exportParams != null) {
                    Intent intent3 = new Intent(onExportActivity, PlayerActivity.class);
                    intent3.putExtra("mSELECTEDData", exportParams);
                    onExportActivity.startActivity(intent3, null);
                    return;
                }
                return;
            case 5:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append(onExportActivity.getString(R.string.saved_txt));
                sb.append(':');
                // The message is the saved_txt string, a colon, then the output path. With no
                // selectedData, StringBuilder appends the text null, so the toast ends in ":null".
                AppUtils.showToast(onExportActivity, sb.append(onExportActivity.selectedData != null ? onExportActivity.selectedData.outputPath : null).toString());
                return;
            case 6:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                // Modes 6 to 9 and the default differ only in the package name handed to
                // shareToPackage. Any mode of 10 or more lands in the default branch.
                onExportActivity.shareToPackage("com.whatsapp");
                return;
            case 7:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                onExportActivity.shareToPackage("com.google.android.youtube");
                return;
            case 8:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                onExportActivity.shareToPackage("com.facebook.katana");
                return;
            case 9:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                onExportActivity.shareToPackage("com.instagram.android");
                return;
            default:
                onExportActivity = this.activity;
                unsetFlag = OnExportActivity.UNSET_FLAG;
                r0_2.i(onExportActivity, "this$0");
                onExportActivity.shareToPackage("com.zhiliaoapp.musically");
                return;
        }
    }
}
