/*
 * Thumb positions are stored as integers on the 0..MAX scale and mapped linearly to pixels only
 * for drawing. A touch down picks the nearer thumb and records it in draggingLeft. Each move or up
 * then sets that thumb and notifies the listener, and the up also ends the drag. setRange applies
 * the same bounds as dragging but does not notify the listener.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb slider over a timeline, on a 0..1000 scale: dragging a thumb moves it (never past
 * the other) and reports the new range to the listener.
 */
public final class RangeSlider extends View {
    public static final int MAX = 1000;

    /** Told the range whenever a thumb moves. */
    public interface OnRangeChangeListener {
        void onRangeChange(RangeSlider slider, int left, int right, boolean leftThumb);
    }

    public final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shade = new Paint();
    public int left;
    /**
     * Starts at MAX, so the whole timeline is selected until a range is set.
     */
    public int right = MAX;
    public int pixelsPerSecond;
    /**
     * A Boolean rather than a boolean so that null can mean no drag is in progress.
     */
    public Boolean draggingLeft;
    public OnRangeChangeListener listener;

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        shade.setColor(Color.argb(0x80, 0, 0, 0));
    }

    public final void setRange(int left, int right) {
        this.left = Math.max(0, Math.min(left, MAX));
        // The right value may not fall below left: setRange(800, 300) leaves left 800 and right
        // 800, an empty range.
        this.right = Math.max(this.left, Math.min(right, MAX));
        invalidate();
    }

    public final void setRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    private float toX(int value) {
        // Scales linearly: a width of 500 px and a value of 250 give 500 * 250 / 1000 = 125 px.
        return getWidth() * value / (float) MAX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout there is no width to scale a touch against, so the touch is declined.
        if (getWidth() == 0) {
            return false;
        }
        // Converts the touch to the scale, clamping outside touches to the ends: at 400 px wide, x
        // = 100 gives 0.25 and 250, and x = -30 gives 0.
        int value = Math.round(Math.max(0f, Math.min(1f, event.getX() / getWidth())) * MAX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to the left thumb.
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or up with no down recorded on this view is not handled.
                if (draggingLeft == null) {
                    return false;
                }
                if (draggingLeft) {
                    // Clamping each thumb against the other keeps left <= right at every step.
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChange(this, left, right, draggingLeft);
                }
                // An up still applies its final position and notifies before the drag is cleared.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    draggingLeft = null;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Thumbs are 12 dp wide and drawn inside the range: the left one to the right of its
        // value, the right one to the left of its.
        float thumbWidth = 12 * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, 0, toX(left), getHeight(), shade);
        canvas.drawRect(toX(right), 0, getWidth(), getHeight(), shade);
        canvas.drawRect(toX(left), 0, toX(left) + thumbWidth, getHeight(), thumb);
        canvas.drawRect(toX(right) - thumbWidth, 0, toX(right), getHeight(), thumb);
    }
}
