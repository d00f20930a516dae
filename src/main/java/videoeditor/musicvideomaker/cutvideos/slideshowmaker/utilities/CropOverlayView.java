/*
 * View that darkens its whole area and then clears one rectangle from it. The crop fields give
 * that rectangle's left, top, width and height in view pixels.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.LinkedHashMap;

public final class CropOverlayView extends View {
    /**
     * Read on every draw. Assigning them does not redraw by itself, so callers need invalidate for
     * a change to show.
     */
    public int cropHeight;
    public int cropLeft;
    public int cropTop;
    public int cropWidth;

    public CropOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        r0_2.i(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), paint);
        // Clears the crop area out of the dark background
        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int left = this.cropLeft;
        int top = this.cropTop;
        // Example: left 10, top 20, width 100 and height 50 clear the rectangle from (10, 20) to
        // (110, 70).
        canvas.drawRect(left, top, left + this.cropWidth, top + this.cropHeight, clearPaint);
    }
}
