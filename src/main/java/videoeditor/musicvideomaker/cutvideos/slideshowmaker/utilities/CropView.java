package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import edge.CropEdge;

import handle.CropHandle;

import util.HitTestUtils;

/**
 * Overlay view that draws a crop frame over bitmapRect and lets the user drag a corner, a side or
 * the whole frame. The frame's position is kept in the CropEdge enum constants, not in this
 * instance, so every CropView shares one frame. TOP and BOTTOM keep their vertical coordinate in
 * the field named x.
 */
public class CropView extends View {
  /** Guideline mode: guidelines are shown only while a handle is being dragged. */
  private static final int GUIDELINE_TOUCH = 1;
  /** Guideline mode: guidelines are always shown. */
  private static final int GUIDELINE_ON = 2;

  /**
   * Worked values: cornerInset = 2.5 - 1.5 = 1 dp, and cornerOuterOffset = 2.5 + 1 = 3.5 dp.
   */
  public static final float cornerInset = 5.0F / 2 - 3.0F / 2;
  /** Distance from intersecting edges of the cropping tool bounding box that it extends. */
  public static final float cornerOuterOffset = 5.0F / 2 + cornerInset;
  /** Paint to draw frame border. */
  public final Paint borderPaint;
  /** Paint to draw frame guidelines. */
  public final Paint guidelinePaint;
  /** Paint to draw the corners of the frame border. */
  public final Paint handlePaint;
  /** Offset from the corner/side in actual pixels. */
  public final float cornerInsetPx;
  /** Distance the corner handles extend past the corner, in actual pixels. */
  public final float cornerOuterOffsetPx;
  /** Touch radius expressed in actual pixels. */
  public final float touchRadius;
  /** Guideline mode: 0 off, 1 while touching, 2 always on. */
  public int guidelineMode;
  /**
   * Image bounds in view coordinates. Must be non-null before the first size change, draw or
   * touch, because onSizeChanged, onDraw and move handling all use it directly.
   */
  public Rect bitmapRect;

  /** Length of the corner handle lines. */
  public final float handleLengthPx;
  /** Paint to draw translucent overlay on outside of frame. */
  public final Paint overlayPaint;
  /** Snap radius expressed in actual pixels. */
  public final float snapDistance;
  /** The handle currently being dragged by the viewer; null if no handle is being dragged. */
  public CropHandle activeHandle;
  /**
   * Distance between the initial touch position and the edge being dragged.
   *
   * <p>
   * This prevents the cropping tool from immediately shifting when being adjusted by the side edges
   * -- only the edges change instead of the entire bounding box.
   * </p>
   */
  public Pair dragOffset;
  /** Whether the cropping tool edge size should always be a fixed aspect ratio. */
  public boolean aspectRatioFixed = false;
  /** Whether the cropping tool edge should always fill the image. */
  public boolean noInset = false;
  /** Aspect ratio of the edge of the cropping tool. */
  public float aspectRatioX = 1;
  /** Aspect ratio of the edge of the cropping tool. */
  public float aspectRatioY = 1;
  /**
   * Computed once from the 1:1 defaults. The setters recompute it, and fitCropToRect may overwrite
   * it when the 40 px minimum applies.
   */
  public float aspectRatio = aspectRatioX / aspectRatioY;
  /** Whether the cropping tool has been initialized usefully. */
  public boolean rectInitialized = false;

  /**
   * Sizes are given in dp and converted with the display density. At density 2.0 the touch radius
   * is 48 px and the snap distance is 12 px.
   */
  public CropView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final Resources resource = context.getResources();
    final DisplayMetrics metrics = resource.getDisplayMetrics();
    touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics);

    snapDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, metrics);
    final float thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);
    final float handleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);

    borderPaint = new Paint();
    borderPaint.setColor(Color.parseColor("#AAFFFFFF"));
    borderPaint.setStrokeWidth(thickness);
    borderPaint.setStyle(Paint.Style.STROKE);

    guidelinePaint = new Paint();
    guidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
    // This width is in raw pixels and is not density-scaled.
    guidelinePaint.setStrokeWidth(1f);

    overlayPaint = new Paint();
    overlayPaint.setColor(Color.parseColor("#B0000000"));

    handlePaint = new Paint();
    handlePaint.setColor(Color.WHITE);
    handlePaint.setStrokeWidth(handleWidth);
    handlePaint.setStyle(Paint.Style.STROKE);

    cornerInsetPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerInset, metrics);
    cornerOuterOffsetPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerOuterOffset, metrics);
    handleLengthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, metrics);

    // By default, guidelines appear only while a handle is being dragged.
    guidelineMode = GUIDELINE_TOUCH;
  }

  /**
   * True only when both width and height are at least 100 raw pixels. Math.abs keeps the test
   * meaningful even if opposite edges cross. It controls whether guidelines are drawn and whether
   * a press inside the frame is read as a move before the sides are tested.
   */
  public static boolean isCropBigEnough() {
    return Math.abs(CropEdge.LEFT.x - CropEdge.RIGHT.x) >= 100.0F
      && Math.abs(CropEdge.TOP.x - CropEdge.BOTTOM.x) >= 100.0F;
  }

  /** Draw guidelines on the canvas in the location. */
  public final void drawGuidelines(Canvas canvas) {
    // Rule-of-thirds lines. With left 0 and right 300, the vertical lines fall at x 100 and x 200.
    final float left = CropEdge.LEFT.x;
    final float top = CropEdge.TOP.x;
    final float right = CropEdge.RIGHT.x;
    final float bottom = CropEdge.BOTTOM.x;
    // Draw the cropping tool's internal vertical guidelines
    final float oneThirdCropWidth = (right - left) / 3;
    float x = left + oneThirdCropWidth;
    canvas.drawLine(x, top, x, bottom, guidelinePaint);
    x = right - oneThirdCropWidth;
    canvas.drawLine(x, top, x, bottom, guidelinePaint);
    // Draw the cropping tool's internal horizontal guidelines.
    final float oneThirdCropHeight = (bottom - top) / 3;
    float y = top + oneThirdCropHeight;
    canvas.drawLine(left, y, right, y, guidelinePaint);
    y = bottom - oneThirdCropHeight;
    canvas.drawLine(left, y, right, y, guidelinePaint);
  }

  /**
   * Zero and negative values are rejected so aspectRatio stays finite and positive. Once
   * initialized, the frame is refit, which discards the user's current crop.
   */
  public void setAspectRatioX(float value) {
    if (value <= 0) {
      throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
    }
    aspectRatioX = value;
    aspectRatio = aspectRatioX / aspectRatioY;

    // If customizing while initialized, reset cropping tool to ensure proper drawing.
    if (rectInitialized) {
      Log.e("mRectValue","EE=");
      fitCropToRect(bitmapRect);
      invalidate();
    }
  }

  public void setAspectRatioY(float value) {
    if (value <= 0) {
      throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
    }
    aspectRatioY = value;
    aspectRatio = aspectRatioX / aspectRatioY;

    // If customizing while initialized, reset cropping tool to ensure proper drawing.
    if (rectInitialized) {

      Log.e("mRectValue","FF=");
      fitCropToRect(bitmapRect);
      invalidate();
    }
  }

  /**
   * Stores the reference and refits immediately, so rectInitialized becomes true. The value must
   * not be null.
   */
  public void setBitmapRect(Rect value) {
    bitmapRect = value;
    Log.e("mRectValue","BB=");
    fitCropToRect(bitmapRect);
  }

  /**
   * Set the guidelines for the cropping tool to off, when touching, or on.
   *
   * @param mode 0 (off), 1 (while touching) or 2 (always on).
   */
  public void setGuidelines(int mode) {
    // Only 0 to 2 are accepted. Changing the mode also refits the frame, which resets any user
    // crop.
    if (mode < 0 || mode > 2) {
      throw new IllegalArgumentException("Guideline value must be set between 0 and 2. See documentation.");
    }

    guidelineMode = mode;

    // If customizing while initialized, reset cropping tool to ensure proper drawing.
    if (rectInitialized) {
      fitCropToRect(bitmapRect);
      invalidate();
    }
  }

  /**
   * The overlay is four rectangles: full-width strips above and below the frame, then side strips
   * limited to the frame's height. This way no area gets the translucent paint twice and comes out
   * darker.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Get the cropping tool edges.

    final Rect bounds = bitmapRect;

    final float left = CropEdge.LEFT.x;
    final float top = CropEdge.TOP.x;
    final float right = CropEdge.RIGHT.x;
    final float bottom = CropEdge.BOTTOM.x;
    // Draw translucent frame overlay around cropping tool.
    canvas.drawRect(bounds.left, bounds.top, bounds.right, top, overlayPaint);
    canvas.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, overlayPaint);
    canvas.drawRect(bounds.left, top, left, bottom, overlayPaint);
    canvas.drawRect(right, top, bounds.right, bottom, overlayPaint);

    if (isCropBigEnough()) {
      // Draw the guidelines on top
      if (guidelineMode == GUIDELINE_ON) {
        drawGuidelines(canvas);
      } else if (guidelineMode == GUIDELINE_TOUCH) {
        if (activeHandle != null) {
          drawGuidelines(canvas);
        }
      }
    }
    // The border is drawn after the overlay and guidelines so it stays on top.
    canvas.drawRect(CropEdge.LEFT.x, CropEdge.TOP.x, CropEdge.RIGHT.x, CropEdge.BOTTOM.x
        , borderPaint);

    // Cropping Tool Handles (4 corners)
    // Horizontal line in a corner is always the length of the corner.
    // Vertical line in a corner additionally extends past the corner by the outer offset.

    // Top-left
    // Vertical
     canvas.drawLine(CropEdge.LEFT.x - cornerInsetPx, CropEdge.TOP.x - cornerOuterOffsetPx,
            CropEdge.LEFT.x - cornerInsetPx, CropEdge.TOP.x + handleLengthPx, handlePaint);
     // Horizontal
     canvas.drawLine(CropEdge.LEFT.x, CropEdge.TOP.x - cornerInsetPx,
             CropEdge.LEFT.x + handleLengthPx, CropEdge.TOP.x - cornerInsetPx, handlePaint);

    // Top-right
    // Vertical
    canvas.drawLine(CropEdge.RIGHT.x + cornerInsetPx, CropEdge.TOP.x - cornerOuterOffsetPx,
        CropEdge.RIGHT.x + cornerInsetPx, CropEdge.TOP.x + handleLengthPx, handlePaint);
    // Horizontal
    canvas.drawLine(CropEdge.RIGHT.x, CropEdge.TOP.x - cornerInsetPx,
        CropEdge.RIGHT.x - handleLengthPx, CropEdge.TOP.x - cornerInsetPx, handlePaint);

    // Bottom-left
    // Vertical
    canvas.drawLine(CropEdge.LEFT.x - cornerInsetPx, CropEdge.BOTTOM.x + cornerOuterOffsetPx,
        CropEdge.LEFT.x - cornerInsetPx, CropEdge.BOTTOM.x - handleLengthPx, handlePaint);
    // Horizontal
    canvas.drawLine(CropEdge.LEFT.x, CropEdge.BOTTOM.x + cornerInsetPx,
        CropEdge.LEFT.x + handleLengthPx, CropEdge.BOTTOM.x + cornerInsetPx, handlePaint);

    // Bottom-right
    // Vertical
    canvas.drawLine(CropEdge.RIGHT.x + cornerInsetPx, CropEdge.BOTTOM.x + cornerOuterOffsetPx,
        CropEdge.RIGHT.x + cornerInsetPx, CropEdge.BOTTOM.x - handleLengthPx,
        handlePaint);
    // Horizontal
    canvas.drawLine(CropEdge.RIGHT.x, CropEdge.BOTTOM.x + cornerInsetPx,
        CropEdge.RIGHT.x - handleLengthPx, CropEdge.BOTTOM.x + cornerInsetPx, handlePaint);
  }

  /**
   * Every size change resets the crop to its initial fit. This requires bitmapRect to be set
   * already.
   */
  @Override
  public final void onSizeChanged(int width, int height, int oldw, int oldh) {
    // Refit the cropping tool to the bitmap rect whenever the view size changes.
    Log.e("mRectValue","AA=");
    fitCropToRect(bitmapRect);
  }

  /**
   * A disabled view returns false so touches pass on. Returning true for ACTION_DOWN is what makes
   * the later MOVE and UP events arrive here.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (this.isEnabled()) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
          // Intentional fallthrough
        case MotionEvent.ACTION_CANCEL:
          // Lifts the interception block that ACTION_MOVE places on the parent.
          getParent().requestDisallowInterceptTouchEvent(false);
          if (activeHandle != null) {
            activeHandle = null;
            invalidate();
          }
          return true;

        case MotionEvent.ACTION_DOWN:
          final float ix = event.getX();
          final float iy = event.getY();
          final float left = CropEdge.LEFT.x;
          final float top = CropEdge.TOP.x;
          final float right = CropEdge.RIGHT.x;
          final float bottom = CropEdge.BOTTOM.x;
          // Corners win over everything; the center wins over the edges only while the crop is small.
          CropHandle pressedHandle = null;
          if (HitTestUtils.isInTargetZone(ix, iy, left, top, touchRadius)) {
            pressedHandle = CropHandle.TOP_LEFT;
          } else if (HitTestUtils.isInTargetZone(ix, iy, right, top, touchRadius)) {
            pressedHandle = CropHandle.TOP_RIGHT;
          } else if (HitTestUtils.isInTargetZone(ix, iy, left, bottom, touchRadius)) {
            pressedHandle = CropHandle.BOTTOM_LEFT;
          } else if (HitTestUtils.isInTargetZone(ix, iy, right, bottom, touchRadius)) {
            pressedHandle = CropHandle.BOTTOM_RIGHT;
          } else if (ix > left && ix < right && iy > top && iy < bottom && !isCropBigEnough()) {
            pressedHandle = CropHandle.CENTER;
          } else if (ix > left && ix < right && Math.abs(iy - top) <= touchRadius) {
            pressedHandle = CropHandle.TOP;
          } else if (ix > left && ix < right && Math.abs(iy - bottom) <= touchRadius) {
            pressedHandle = CropHandle.BOTTOM;
          } else if (Math.abs(ix - left) <= touchRadius && iy > top && iy < bottom) {
            pressedHandle = CropHandle.LEFT;
          } else if (Math.abs(ix - right) <= touchRadius && iy > top && iy < bottom) {
            pressedHandle = CropHandle.RIGHT;
          } else if (ix > left && ix < right && iy > top && iy < bottom && isCropBigEnough()) {
            pressedHandle = CropHandle.CENTER;
          }
          // A press that hits no zone leaves activeHandle null, so the following moves change
          // nothing.
          activeHandle = pressedHandle;

          if (activeHandle != null) {
            final float offsetX;
            final float offsetY;
            switch (activeHandle) {
              case TOP_LEFT:
                offsetX = CropEdge.LEFT.x - ix;
                offsetY = CropEdge.TOP.x - iy;
                break;
              case TOP_RIGHT:
                offsetX = CropEdge.RIGHT.x - ix;
                offsetY = CropEdge.TOP.x - iy;
                break;
              case BOTTOM_LEFT:
                offsetX = CropEdge.LEFT.x - ix;
                offsetY = CropEdge.BOTTOM.x - iy;
                break;
              case BOTTOM_RIGHT:
                offsetX = CropEdge.RIGHT.x - ix;
                offsetY = CropEdge.BOTTOM.x - iy;
                break;
              case LEFT:
                offsetX = CropEdge.LEFT.x - ix;
                offsetY = 0;
                break;
              case TOP:
                offsetX = 0;
                offsetY = CropEdge.TOP.x - iy;
                break;
              case RIGHT:
                offsetX = CropEdge.RIGHT.x - ix;
                offsetY = 0;
                break;
              case BOTTOM:
                offsetX = 0;
                offsetY = CropEdge.BOTTOM.x - iy;
                break;
              case CENTER:
                offsetX = (left + right) / 2 - ix;
                offsetY = (top + bottom) / 2 - iy;
                break;
              default:
                offsetX = 0;
                offsetY = 0;
            }
            // Stores the vector from the finger to the grabbed point, so the grabbed point keeps
            // its distance from the finger instead of jumping to it. Example: left edge at 100,
            // touch at 110, offsetX is -10; a finger at 150 then places the edge at 140.
            dragOffset = new Pair(offsetX, offsetY);

            invalidate();
          }
          return true;

        case MotionEvent.ACTION_MOVE:
          // Get the movement of the event.
          final float ax = event.getX();
          final float ay = event.getY();

          Log.e("mDrag","HH="+ax);
          Log.e("mDrag","II="+ay);
          // dragOffset is set only when a handle was hit on ACTION_DOWN, and this guard keeps it
          // from being read otherwise.
          if (activeHandle != null) {
            // If the user is dragging in the bounding box of the cropping tool...
            // The modified dragged edge since snapping and dragging are considered.
            // Calculate the new cropping tool size.
            final float newX = ax + (float) dragOffset.first;
            final float newY = ay + (float) dragOffset.second;
            if (aspectRatioFixed) {
              Log.e("mAspectRtio", "Updated" + newX);
              activeHandle.helper.updateCropWindowWithRatio(newX, newY, aspectRatio, snapDistance, bitmapRect);
            } else {
              activeHandle.helper.updateCropWindow(newX, newY, bitmapRect, snapDistance);
            }
            invalidate();
          }
          // Applied on every move, even without a handle, so a scrolling parent cannot take over
          // the gesture until UP or CANCEL.
          getParent().requestDisallowInterceptTouchEvent(true);
          return true;
        default:
          return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Resets the frame and marks it initialized, so later setter calls refit it too.
   */
  public final void fitCropToRect(Rect bitmapRect) {
    if (!rectInitialized) {
      rectInitialized = true;
    }
     Log.e("mRectValue","ABC="+aspectRatioFixed);
    Log.e("mRectValue","ABC=top"+bitmapRect.left);
    Log.e("mRectValue","ABC=top"+bitmapRect.top);
    Log.e("mRectValue","ABC=top"+bitmapRect.right);
    Log.e("mRectValue","ABC=top"+bitmapRect.bottom);

    Log.e("mRectValue","ABC=top"+bitmapRect.width());
    Log.e("mRectValue","ABC=top"+bitmapRect.height());

    if (aspectRatioFixed) {
      // When the image is wider than the ratio, the frame takes the full image height, and its
      // width is height times ratio, centered on the view's horizontal center rather than the
      // image's. The width is at least 40 px. When clamped, aspectRatio becomes the ratio actually
      // applied: a height of 50 at ratio 0.5 gives 25, clamped to 40, so the ratio becomes 0.8.
      if (((float)bitmapRect.width() / (float)bitmapRect.height()) > aspectRatio) {
        CropEdge.TOP.x = bitmapRect.top;
        CropEdge.BOTTOM.x = bitmapRect.bottom;
        final float centerX = getWidth() / 2f;
        final float heightCache = CropEdge.BOTTOM.x - CropEdge.TOP.x;
        float lengthChange = Math.max(40f, heightCache * aspectRatio);

        if (lengthChange == 40f) {
          this.aspectRatio = 40f / (CropEdge.BOTTOM.x - CropEdge.TOP.x);
        }

        CropEdge.LEFT.x = centerX - lengthChange / 2;
        CropEdge.RIGHT.x = centerX + lengthChange / 2;
      } else {
        // This branch mirrors the one above: full image width, and a height of width / ratio (at
        // least 40 px) centered on the view's vertical center.
        CropEdge.LEFT.x = bitmapRect.left;
        CropEdge.RIGHT.x = bitmapRect.right;
        final float centerY = getHeight() / 2f;
        final float widthCache = CropEdge.RIGHT.x - CropEdge.LEFT.x;
        float lengthChange = Math.max(40f, widthCache / aspectRatio);

        if (lengthChange == 40f) {
          this.aspectRatio = (CropEdge.RIGHT.x - CropEdge.LEFT.x) / 40f;
        }

        CropEdge.TOP.x = centerY - lengthChange / 2;
        CropEdge.BOTTOM.x = centerY + lengthChange / 2;
      }
    } else {
      float horizontalPadding = 0;
      float verticalPadding = 0;

      // Without a fixed ratio, the frame is inset 10% on each side unless noInset is set. For a
      // 1000x500 image, the horizontal inset is 100 px and the vertical inset is 50 px.
      if (!noInset) {
        horizontalPadding = bitmapRect.width() * 0.1f;
      }

      if (!noInset) {
        verticalPadding = bitmapRect.height() * 0.1f;
      }

      CropEdge.LEFT.x = bitmapRect.left + horizontalPadding;
      CropEdge.TOP.x = bitmapRect.top + verticalPadding;
      CropEdge.RIGHT.x = bitmapRect.right - horizontalPadding;
      CropEdge.BOTTOM.x = bitmapRect.bottom - verticalPadding;
    }
  }

}
