/*
 * Draws a circular progress ring: a white full circle serves as the track, and a black arc over it
 * shows progress as a percentage. onSizeChanged builds the arc bounds, so onDraw relies on a size
 * pass having happened first. setProgress stores the value and invalidates to trigger a redraw.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public class ProgressView extends View {
   
    public final Paint progressPaint;
    public RectF progressBounds;
    public int progress;
    public final float padding;

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.progress_width));

        padding = getContext().getResources().getDimension(R.dimen.padding);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        // Insetting by padding on every side matches the arc to the circle. For example, a 200 px
        // square view with padding 10 gives bounds 10..190, so both radii are 90.
        progressBounds = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
    }

    @Override
    public void onDraw(Canvas canvas) {
        progressPaint.setColor(Color.WHITE);
        canvas.drawCircle((getWidth() * 1.0f) / 2.0f, (getHeight() * 1.0f) / 2.0f, ((getWidth() * 1.0f) / 2.0f) - padding, progressPaint);

        progressPaint.setColor(Color.BLACK);
        // Sweep is progress/100*360 degrees, starting at 270 (12 o'clock, since Canvas angles run
        // clockwise from 3 o'clock). For example, progress 25 sweeps 90 degrees to 3 o'clock. No
        // clamping is applied.
        canvas.drawArc(progressBounds, 270, (((progress * 1.0f) / 100.0f) * 360.0f), false, progressPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
