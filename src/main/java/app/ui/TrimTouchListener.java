/*
 * Touch handler for the trim screen with two modes. Both return false, so the touched view still
 * processes every event itself. Mode 0 reacts to a press by clearing wasResumeRequested, marking
 * scrollSeekSkipped for some scroll scales and calling postDelayed. Any other mode feeds events to
 * the activity's ScaleGestureDetector. On press it schedules TrimActionRunnable code 9 on the
 * range slider, and on release it restores the seek bar thumb to full opacity.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AbsSeekBar;

import bindings.PlayerControlsBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

public final class TrimTouchListener implements View.OnTouchListener {

    public final int mode;
    public final TrimActivity trimActivity;

    public TrimTouchListener(TrimActivity trimActivity, int i) {
        this.mode = i;
        this.trimActivity = trimActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TrimActivity trimActivity = this.trimActivity;
        switch (this.mode) {
            case 0:
                int i = TrimActivity.INITIAL_OFFSET;
                r0_2.i(trimActivity, "this$0");
                // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Moves and other actions pass
                // through with no effect.
                if (motionEvent.getAction() == 0) {
                    Log.e("mTochin", "A=");
                    trimActivity.wasResumeRequested = false;
                    float f = trimActivity.scrollScale;
                    // Only scales other than exactly 0 and 1 set the flag. For example, 1.5 sets
                    // scrollSeekSkipped and 1.0 leaves it unchanged.
                    if (f != 0.0f && f != 1.0f) {
                        trimActivity.scrollSeekSkipped = true;
                    }
                    trimActivity.postDelayed();
                } else if (motionEvent.getAction() == 1) {
                    Log.e("mTochin", "B=");
                }
                return false;
            default:
                int i2 = TrimActivity.INITIAL_OFFSET;
                r0_2.i(trimActivity, "this$0");
                ScaleGestureDetector scaleGestureDetector = trimActivity.gestureDetector;
                // Every event, not only the handled actions, reaches the scale detector first, so
                // pinch tracking sees the full stream.
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(motionEvent);
                }
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        // 2 is ACTION_MOVE, which is only logged.
                        if (action == 2) {
                            Log.e("scrolMe", "Move");
                        }
                        return false;
                    }
                    Log.e("scrolMe", "Up");
                    PlayerControlsBinding playerControlsBinding = trimActivity.binding;
                    AbsSeekBar seekBar;
                    Drawable thumb;
                    // mutate() gives the thumb its own drawable state, so alpha 255 (fully opaque)
                    // does not change other users of the same drawable. Any null link in the chain
                    // leaves mutate null and skips the step.
                    Drawable mutate = (playerControlsBinding == null || (seekBar = playerControlsBinding.seekBar) == null || (thumb = seekBar.getThumb()) == null) ? null : thumb.mutate();
                    if (mutate != null) {
                        mutate.setAlpha(255);
                    }
                } else {
                    PlayerControlsBinding playerControlsBinding2 = trimActivity.binding;
                    View rangeSlider;
                    if (playerControlsBinding2 != null && (rangeSlider = playerControlsBinding2.rangeSlider) != null) {
                        // On press, the range slider runs TrimActionRunnable code 9 after a 50 ms
                        // delay rather than at once.
                        rangeSlider.postDelayed(new TrimActionRunnable(trimActivity, 9), 50L);
                    }
                }
                return false;
        }
    }
}
