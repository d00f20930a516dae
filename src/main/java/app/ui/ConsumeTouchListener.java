/*
 * Touch listener that swallows every touch event: onTouch returns true for any action code, so the
 * view's own touch handling never receives the event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectQualityActivity;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int action;

    public ConsumeTouchListener(int i) {
        this.action = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The three branches behave the same, so the action code chosen at construction does not
        // change the result.
        switch (action) {
            case 0:
                int i = SelectQualityActivity.DEFAULT_CODE;
                return true;
            case 1:
                int i2 = SelectQualityActivity.DEFAULT_CODE;
                return true;
            default:
                int i3 = SelectQualityActivity.DEFAULT_CODE;
                return true;
        }
    }
}
