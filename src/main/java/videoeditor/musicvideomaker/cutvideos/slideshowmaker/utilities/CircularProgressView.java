/*
 * Draws a progress ring, a grey full track under a coloured arc, and redraws it whenever progress
 * changes. The value is clamped to 0..100 and then either set at once or swept there by a
 * ValueAnimator whose listeners get the view and the start or target value. Both paints share one
 * stroke width. onDraw reuses the bounds rectangle rather than allocating one per frame.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.CircularProgressUpdateListener;
import app.core.ProgressAnimatorAdapter;

/** A progress ring: the arc covers progress out of 100. */
public final class CircularProgressView extends View {
    public final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float progress;
    public ma.a_2 actionCallback;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels, converted to screen pixels so the ring looks equally
        // thick on every screen density.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.rgb(0x22, 0xB5, 0x73));
    }

    public final void setProgress(float progress, boolean animate) {
        // Clamps to the ring's range, so 130 becomes 100 and -5 becomes 0 before any animation
        // starts.
        float target = Math.max(0f, Math.min(100f, progress));
        if (animate) {
            // The ring sweeps from its current value to the new one.
            ValueAnimator animator = ValueAnimator.ofFloat(this.progress, target);
            animator.addUpdateListener(new CircularProgressUpdateListener(this, this.progress));
            animator.addListener(new ProgressAnimatorAdapter(this, target));
            animator.start();
            // The field is not set on this path; it changes only as the animator's frames are
            // applied.
            return;
        }
        this.progress = target;
        invalidate();
    }

    /**
     * Copies the animator's current value into progress and redraws; the cast relies on the
     * animator producing Float values, as ofFloat does.
     */
    public static void updateFromAnimator(CircularProgressView view, ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    public final ma.a_2 getActionCallback() {
        return actionCallback;
    }

    /**
     * The mask argument is ignored; this only forwards to the instance method.
     */
    public static void setProgress(CircularProgressView view, float progress, boolean animate, int mask) {
        view.setProgress(progress, animate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke, because a stroke is centred on its path and would otherwise
        // be clipped at the view's edges.
        float inset = arc.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // Starts at -90 degrees, the top, and sweeps clockwise in proportion: progress 25 gives
        // 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, arc);
    }
}
