/*
 * Pinch-zoom handler that stretches the activity's frames strip horizontally. It multiplies the
 * current X scale by each gesture step and clamps the result between 0.2 and 1.5.
 */
package app.ui;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class EditorZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MainEditingActivity activity;
    public final float maxScale = 1.5f;
    public final float minScale = 0.2f;

    public EditorZoomListener(MainEditingActivity mainEditingActivity) {
        this.activity = mainEditingActivity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        r0_2.i(scaleGestureDetector, "detector");
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        View recyclerView = this.activity.framesRecycler;
        if (recyclerView != null) {
            recyclerView.setScaleX(recyclerView.getScaleX() * scaleFactor);
            // The value is clamped after the multiply. For example, a scaleX of 1.4 times a factor
            // of 1.2 gives 1.68, which is stored as 1.5. Only the X axis changes.
            recyclerView.setScaleX(Math.max(this.minScale, Math.min(recyclerView.getScaleX(), this.maxScale)));
        }
        // Returning true tells the detector the step was consumed, so the next factor is measured
        // from this point.
        return true;
    }
}
