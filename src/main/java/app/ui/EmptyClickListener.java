package app.ui;

import android.view.View;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * A click listener for the MainEditingActivity that does nothing.
 */
public final class EmptyClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        // Every click is accepted and ignored; no state is read or changed.
        int i = MainEditingActivity.INITIAL_OFFSET;
    }
}
