/*
 * Tracks whether the user is touching a trim control by writing flags on the TrimFragment. Both
 * kinds run the same steps, so kind only picks between two identical branches.
 */
package app.editor;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

public final class TrimTouchListener implements View.OnTouchListener {

    public final TrimFragment fragment;
    public final int kind;

    public TrimTouchListener(TrimFragment trimFragment, int i) {
        this.kind = i;
        this.fragment = trimFragment;
    }

    @Override
    public final boolean onTouch(View v, final MotionEvent event) {
        int i = this.kind;
        TrimFragment trimFragment = this.fragment;
        switch (i) {
            case 0:
                r0_2.i(trimFragment, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN: it marks isUserTouching and clears
                // isAutoSeeking. Action 1, ACTION_UP, clears isUserTouching; other actions, such
                // as moves, change nothing.
                if (event.getAction() == 0) {
                    Log.e("mTochin", "A=");
                    trimFragment.isUserTouching = true;
                    trimFragment.isAutoSeeking = false;
                } else if (event.getAction() == 1) {
                    Log.e("mTochin", "B=");
                    trimFragment.isUserTouching = false;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                r0_2.i(trimFragment, "this$0");
                if (event.getAction() == 0) {
                    Log.e("mTochin", "A=");
                    trimFragment.isUserTouching = true;
                    trimFragment.isAutoSeeking = false;
                } else if (event.getAction() == 1) {
                    Log.e("mTochin", "B=");
                    trimFragment.isUserTouching = false;
                }
                return false;
        }
    }
}
