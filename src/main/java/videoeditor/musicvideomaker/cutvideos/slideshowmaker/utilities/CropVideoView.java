/*
 * Frame layout from view_crop that holds a player view and a CropView. The constructor reads the
 * guideline mode, fixed-ratio flag and aspect ratio from XML attributes, pushes them into the
 * CropView and rejects out-of-range values. onSizeChanged fits the layout to the video's shape
 * from videoWidth, videoHeight and rotationDegrees, which must be set beforehand, and gives the
 * result to the CropView as its bounds. getCropRect turns the current crop edges into percentages.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import edge.CropEdge;

import styleables.IconTextViewStyleable;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public class CropVideoView extends FrameLayout {
    public final PlayerView playerView;
    public final CropView cropView;
    public float aspectRatioX = 1.0f;
    public float aspectRatioY = 1.0f;
    public int rotationDegrees = 0;
    public int videoWidth = 0;
    public int videoHeight = 0;

    public CropVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, IconTextViewStyleable.cropVideoView, 0, 0);
        int guidelines;
        boolean fixedAspectRatio;
        try {
            // Indexes 3, 2, 0 and 1 of the styleable array give the guideline mode (default 1),
            // the fixed ratio (default false) and the X and Y ratio terms (default 1 each).
            guidelines = obtainStyledAttributes.getInteger(3, 1);
            fixedAspectRatio = obtainStyledAttributes.getBoolean(2, false);
            this.aspectRatioX = obtainStyledAttributes.getInteger(0, 1);
            this.aspectRatioY = obtainStyledAttributes.getInteger(1, 1);
        } finally {
            // Recycled in finally so the typed array is returned even when a read throws.
            obtainStyledAttributes.recycle();
        }
        View view = View.inflate(context, R.layout.view_crop, this);
        this.playerView = view.findViewById(R.id.cropPlayerView);
        this.cropView = view.findViewById(R.id.cropView);
        float aspectX = this.aspectRatioX;
        float aspectY = this.aspectRatioY;
        final CropView cropView = this.cropView;
        cropView.getClass();
        // A guideline mode of 3 or -1 throws after the layout is inflated, and ratio terms of zero
        // or below throw too. With X 16 and Y 9, the final aspectRatio is 16 / 9, about 1.78.
        if (guidelines >= 0 && guidelines <= 2) {
            cropView.guidelineMode = guidelines;
            cropView.aspectRatioFixed = fixedAspectRatio;
            if (aspectX <= 0.0f) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            cropView.aspectRatioX = aspectX;
            cropView.aspectRatio = aspectX / cropView.aspectRatioY;
            if (aspectY <= 0.0f) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            cropView.aspectRatioY = aspectY;
            cropView.aspectRatio = cropView.aspectRatioX / cropView.aspectRatioY;
            return;
        }
        throw new IllegalArgumentException("Guideline value must be set between 0 and 2. See documentation.");
    }

    public final void setAspectRatio(float aspectX, float aspectY) {
        this.aspectRatioX = aspectX;
        this.aspectRatioY = aspectY;
        this.cropView.setAspectRatioX(aspectX);
        this.cropView.setAspectRatioY(this.aspectRatioY);
    }

    // Crop bounds as percentages of the crop view's size
    public Rect getCropRect() {
        float left = CropEdge.LEFT.x;
        float top = CropEdge.TOP.x;
        float right = CropEdge.RIGHT.x;
        float bottom = CropEdge.BOTTOM.x;
        Rect rect = new Rect();
        rect.top = (int) ((top * 100.0f) / this.cropView.getHeight());
        rect.left = (int) ((left * 100.0f) / this.cropView.getWidth());
        rect.right = (int) ((right * 100.0f) / this.cropView.getWidth());
        rect.bottom = (int) ((bottom * 100.0f) / this.cropView.getHeight());
        return rect;
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unhooks the player from the view; the player itself is not released here.
        this.playerView.setPlayer(null);
    }

    // Fits the view to the video's aspect ratio, swapping axes for rotated video
    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int rotation = this.rotationDegrees;
        // Rotations other than 90 and 270 use the video's own axes. A 1920 by 1080 video in a 1080
        // by 1920 view keeps width 1080 and gets height (int)(0.5625 * 1080) = 607.
        if (rotation != 90 && rotation != 270) {
            int sourceWidth = this.videoWidth;
            int sourceHeight = this.videoHeight;
            if (sourceWidth >= sourceHeight) {
                layoutParams.width = width;
                layoutParams.height = (int) (sourceHeight * 1.0f / sourceWidth * width);
            } else {
                layoutParams.width = (int) (sourceWidth * 1.0f / sourceHeight * height);
                layoutParams.height = height;
            }
        } else {
            int sourceWidth = this.videoWidth;
            int sourceHeight = this.videoHeight;
            if (sourceWidth >= sourceHeight) {
                layoutParams.width = (int) (sourceHeight * 1.0f / sourceWidth * height);
                layoutParams.height = height;
            } else {
                layoutParams.width = width;
                layoutParams.height = (int) (sourceWidth * 1.0f / sourceHeight * width);
            }
        }
        Log.e("mAspectRtio", "AA=Degre" + this.rotationDegrees);
        Log.e("mAspectRtio", "BB=mVideoWidth" + this.videoWidth);
        Log.e("mAspectRtio", "CC=mVideoHeight" + this.videoHeight);
        Log.e("mAspectRtio", "DD=newWidth" + width);
        Log.e("mAspectRtio", "EE=newHeight" + height);
        Log.e("mAspectRtio", "FF=oldw" + oldWidth);
        Log.e("mAspectRtio", "GG=oldh" + oldHeight);
        Log.e("mAspectRtio", "HH=top" + layoutParams.width);
        Log.e("mAspectRtio", "II=top" + layoutParams.height);
        Rect rect = new Rect(0, 0, layoutParams.width, layoutParams.height);
        this.cropView.setBitmapRect(rect);
    }

    /**
     * Clears noInset and refits the crop to the bitmap rect only once the CropView has its rect;
     * before that, only the flags change.
     */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        CropView cropView = this.cropView;
        cropView.aspectRatioFixed = fixedAspectRatio;
        cropView.noInset = false;
        if (cropView.rectInitialized) {
            Log.e("mRectValue", "DD=");
            cropView.fitCropToRect(cropView.bitmapRect);
            cropView.invalidate();
        }
    }
}
