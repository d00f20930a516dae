/*
 * Shows a horizontal strip of video frame thumbnails. The height comes from the
 * frames_video_height dimension plus padding. Each width change schedules a ThumbnailExtractor
 * through TaskExecutor, handing it this view and the new width. onDraw then lays out whatever
 * bitmaps are in frameBitmaps from left to right. Drawing reads only frameBitmaps, never videoUri
 * or frameTimestamp.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.TaskExecutor;
import app.core.ThumbnailExtractor;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public class TimeLineViewKotlin extends View {
   
    public static final int DEFAULT_OFFSET;
    public final int frameHeight;
    public LongSparseArray frameBitmaps;
    public Uri videoUri;
    public long frameTimestamp;

    static {
        DEFAULT_OFFSET = 0;
    }

    public TimeLineViewKotlin(Context context, AttributeSet attrs) {
	    this(context,  attrs, 0);
    }

    public TimeLineViewKotlin(Context context, AttributeSet attrs, int defStyleAttr) {
	    super(context, attrs, defStyleAttr);
	    // getDimensionPixelOffset truncates the dimension to whole pixels.
	    this.frameHeight = this.getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }
   
     public void onDraw(Canvas canvas) {
        r0_2.i(canvas, (String)"canvas");
        super.onDraw(canvas);
        if (this.frameBitmaps != null) {
            Log.d((String)"Lst_size", (String)(new StringBuilder("B").append(this.frameBitmaps != null ? this.frameBitmaps.size() : null).toString()));
            canvas.save();
            int offset = 0;
            // Keys are looked up as 0 to size-1, so frames need consecutive indices starting at 0.
            // A missing key is skipped, and the next bitmap closes the gap.
            int numberOfFrames = this.frameBitmaps != null ? this.frameBitmaps.size() : 0;
            if (numberOfFrames > 0) {
	            for(int i = 0; i < numberOfFrames; ++i) {
		            Bitmap frameBitmap = this.frameBitmaps != null ? (Bitmap)this.frameBitmaps.get((long)i) : null;
		            if (frameBitmap != null) {
			           canvas.drawBitmap(frameBitmap, (float)offset, (float)0, null);
                       // Each frame starts where the previous one ended. For example, three 80 px
                       // frames land at x = 0, 80 and 160.
                       offset += frameBitmap.getWidth();
                    }
                }
            }
        }
    }
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired height is the vertical padding plus the frame height, e.g. 8+8+60 = 76 px,
        // though the parent's measure spec may override it.
        setMeasuredDimension(View.resolveSizeAndState(this.getPaddingLeft() + this.getPaddingRight() + this.getSuggestedMinimumWidth(), widthMeasureSpec, 1), View.resolveSizeAndState(this.getPaddingBottom() + this.getPaddingTop() + this.frameHeight, heightMeasureSpec, 1));
    }
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes do not restart extraction, and the first layout counts as a change
        // because oldw is 0 then.
        if (w != oldw) {
            TaskExecutor.scheduleTask(new ThumbnailExtractor(this, w));
        }
    }
}
