/*
 * Holds a StartActivity and an index fixed at construction; each click reads the index and
 * launches from that activity, so one listener class serves several views.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import nativeads.NativeAdHelper;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SettingsActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

/**
 * Index 0 opens settings with a slide animation. Any other index calls
 * NativeAdHelper.openNavigation.
 */
public final class StartNavClickListener implements View.OnClickListener {

    public final int index;
    public final StartActivity activity;

    public StartNavClickListener(StartActivity startActivity, int i) {
        this.index = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                StartActivity startActivity = this.activity;
                int i = StartActivity.defaultIndex;
                r0_2.i(startActivity, "this$0");
                Intent intent = new Intent(startActivity, SettingsActivity.class);
                Bundle bundle = null;
                // Any failure while building the animation options is swallowed and leaves bundle
                // null, which starts SettingsActivity without the slide animation rather than
                // failing the click.
                try {
                    // slideinleft is the enter animation and slideinright the exit animation for
                    // this transition.
                    bundle = ActivityOptions.makeCustomAnimation(startActivity, R.anim.slideinleft, R.anim.slideinright).toBundle();
                } catch (Throwable unused) {
                }
                startActivity.startActivity(intent, bundle);
                return;
            default:
                StartActivity startActivity2 = this.activity;
                int i2 = StartActivity.defaultIndex;
                r0_2.i(startActivity2, "this$0");
                // Every index other than 0 lands here, including negative or unknown values.
                NativeAdHelper.openNavigation(startActivity2);
                return;
        }
    }
}
