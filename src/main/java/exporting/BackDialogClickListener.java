/*
 * Handles the export leave dialog's buttons by kind, and the dialog always closes afterwards.
 */
package exporting;

import android.content.DialogInterface;

import app.ui.ExportCancelCoroutine;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/** The export's leave dialog: yes (0) cancels the export, no (1) stays. */
public final class BackDialogClickListener implements DialogInterface.OnClickListener {
    public final OnExportActivity activity;
    public final int kind;

    public BackDialogClickListener(OnExportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // Kind 0 runs the cancel coroutine's body once, directly on the calling thread with
            // Unit as its input, before the dialog closes.
            new ExportCancelCoroutine(activity, null).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        // Any other kind only dismisses the dialog.
        dialog.dismiss();
    }
}
