package listeners;

import android.app.Activity;
import android.view.View;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

/** The app's merged click listeners, mostly back arrows; kind picks the body. */
public final class BackClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public BackClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // 13: the trim panel's done: save the chosen range, then back to the editor's menu
            case 13:
                ((TrimFragment) host).saveTrimmedVideo();
                ((TrimFragment) host).requireActivity().onBackPressed();
                return;
            // 7 to 10: the back arrows of the language, image preview and media picker screens and the
            // player's close button
            default:
                ((Activity) host).finish();
        }
    }
}
