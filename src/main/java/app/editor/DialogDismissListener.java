/*
 * Clears the MediaPickerFragment's isLoaderDestroyed flag when a dialog it listens to is
 * dismissed. MediaPickerClickListener kind 0 sets the flag to true just before showing the bottom
 * sheet, so the flag stays true from that show until the dismissal.
 */
package app.editor;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r0_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final MediaPickerFragment fragment;

    public DialogDismissListener(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        MediaPickerFragment mediaPickerFragment = this.fragment;
        r0_2.i(mediaPickerFragment, "this$0");
        Log.e("mDialog", "A=");
        mediaPickerFragment.isLoaderDestroyed = false;
    }
}
