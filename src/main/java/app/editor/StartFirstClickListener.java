/*
 * Click handler for the first-start screen. Both actions call the fragment's checkPermission:
 * action 0 first sets permissionGranted to false, and any other action first sets it to true.
 */
package app.editor;

import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.StartFirstFragment;

public final class StartFirstClickListener implements View.OnClickListener {
    /**
     * 0 gives the false branch; every other value gives the true branch.
     */
    public final int action;
    public final StartFirstFragment fragment;

    public StartFirstClickListener(StartFirstFragment startFirstFragment, int i) {
        this.action = i;
        this.fragment = startFirstFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StartFirstFragment startFirstFragment = this.fragment;
        switch (action) {
            case 0:
                r0_2.i(startFirstFragment, "this$0");
                startFirstFragment.permissionGranted = false;
                startFirstFragment.checkPermission();
                return;
            default:
                r0_2.i(startFirstFragment, "this$0");
                startFirstFragment.permissionGranted = true;
                startFirstFragment.checkPermission();
                return;
        }
    }
}
