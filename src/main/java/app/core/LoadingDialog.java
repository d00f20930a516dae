/*
 * Non-cancellable loading dialog that shows the progress_loading layout on a transparent window
 * with a caller-supplied message.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class LoadingDialog extends Dialog {
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; later changes do
     * not reach the label.
     */
    public String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedStateBundle) {
        super.onCreate(savedStateBundle);
        setContentView(R.layout.progress_loading);

        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Neither Back nor an outside tap closes it, so the owner must dismiss it explicitly.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View labelView = findViewById(R.id.messageLabel);
        ((TextView) labelView).setText(this.message);
    }
}
