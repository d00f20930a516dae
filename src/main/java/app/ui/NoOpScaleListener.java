/*
 * Scale listener that consumes every pinch step without changing any view. Returning true keeps
 * the detector tracking the gesture.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import com.google.android.gms.internal.play_billing.r0_2;

public final class NoOpScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        r0_2.i(scaleGestureDetector, "detector");
        scaleGestureDetector.getScaleFactor();
        return true;
    }
}
