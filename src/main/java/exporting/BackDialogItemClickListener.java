/*
 * Closes the dialog whichever row is picked; the row index is not read.
 */
package exporting;

import android.content.DialogInterface;

/** The leave dialog's list rows: picking one only closes the dialog. */
public final class BackDialogItemClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
