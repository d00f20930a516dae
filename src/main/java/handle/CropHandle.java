/*
 * Moves the edges of one crop frame as a handle is dragged. Each constant owns a Helper that names
 * the horizontal and the vertical CropEdge it controls. Both update methods write straight into
 * the shared CropEdge constants, so every handle reshapes the same frame. updateCropWindow places
 * the dragged edges, or moves the whole frame for CENTER. updateCropWindowWithRatio calls it first
 * and then reshapes the other dimension.
 */
package handle;

import android.graphics.Rect;

import edge.CropEdge;

/** What a touch on the crop frame moves: a corner, a side, or (CENTER) the whole frame. */
public enum CropHandle {
    TOP_LEFT(CropEdge.LEFT, CropEdge.TOP),
    TOP_RIGHT(CropEdge.RIGHT, CropEdge.TOP),
    BOTTOM_LEFT(CropEdge.LEFT, CropEdge.BOTTOM),
    BOTTOM_RIGHT(CropEdge.RIGHT, CropEdge.BOTTOM),
    LEFT(CropEdge.LEFT, null),
    TOP(null, CropEdge.TOP),
    RIGHT(CropEdge.RIGHT, null),
    BOTTOM(null, CropEdge.BOTTOM),
    CENTER(null, null);

    /**
     * Built once per constant, so a handle's edges are fixed after class loading.
     */
    public final Helper helper;

    CropHandle(CropEdge xEdge, CropEdge yEdge) {
        this.helper = new Helper(xEdge, yEdge);
    }

    /** Moves the handle's edges to a touch point, kept inside the picture and snapped to its sides. */
    public static final class Helper {
        public final CropEdge xEdge;
        public final CropEdge yEdge;

        Helper(CropEdge xEdge, CropEdge yEdge) {
            this.xEdge = xEdge;
            this.yEdge = yEdge;
        }

        /**
         * Each non-null edge takes its own axis: x for xEdge, y for yEdge, so a side handle
         * ignores the other coordinate.
         */
        public void updateCropWindow(float x, float y, Rect bounds, float snap) {
            if (xEdge == null && yEdge == null) {
                moveFrame(x, y, bounds, snap);
                return;
            }
            if (xEdge != null) {
                xEdge.x = place(xEdge, x, bounds, snap);
            }
            if (yEdge != null) {
                // CropEdge keeps every edge's coordinate in its x field, vertical edges included.
                yEdge.x = place(yEdge, y, bounds, snap);
            }
        }

        /** As updateCropWindow, then the other dimension follows so width / height stays ratio. */
        public void updateCropWindowWithRatio(float x, float y, float ratio, float snap, Rect bounds) {
            updateCropWindow(x, y, bounds, snap);
            if (xEdge == null && yEdge == null) {
                return;
            }
            if (xEdge != null) {
                // For a corner or a LEFT or RIGHT side, the dragged width leads. The height
                // follows at width / ratio and never drops below MIN_CROP_LENGTH; for example, a
                // width() of 300 and a ratio of 1.5 give 200.
                float height = Math.max(CropEdge.MIN_CROP_LENGTH, CropEdge.width() / ratio);
                if (yEdge == CropEdge.TOP) {
                    CropEdge.TOP.x = Math.max(bounds.top, CropEdge.BOTTOM.x - height);
                } else if (yEdge == CropEdge.BOTTOM) {
                    CropEdge.BOTTOM.x = Math.min(bounds.bottom, CropEdge.TOP.x + height);
                } else {
                    // A side handle has no vertical edge of its own, so the new height is centred
                    // on the frame's current middle.
                    float centerY = (CropEdge.TOP.x + CropEdge.BOTTOM.x) / 2;
                    CropEdge.TOP.x = Math.max(bounds.top, centerY - height / 2);
                    CropEdge.BOTTOM.x = Math.min(bounds.bottom, CropEdge.TOP.x + height);
                }
                // Where the picture stopped the height, the width gives way instead.
                float width = CropEdge.height() * ratio;
                // Example: ratio 2, BOTTOM.x at 400, bounds.top at 300 and a wanted height of 150.
                // TOP stops at 300, so height() is 100, the width becomes 200, and a LEFT handle's
                // edge moves to RIGHT.x - 200.
                if (xEdge == CropEdge.LEFT) {
                    CropEdge.LEFT.x = CropEdge.RIGHT.x - width;
                } else {
                    CropEdge.RIGHT.x = CropEdge.LEFT.x + width;
                }
            } else {
                // For a TOP or BOTTOM side, the height leads. The width is height * ratio, at
                // least MIN_CROP_LENGTH, centred on the frame's middle and clipped to the
                // picture's left and right.
                float width = Math.max(CropEdge.MIN_CROP_LENGTH, CropEdge.height() * ratio);
                float centerX = (CropEdge.LEFT.x + CropEdge.RIGHT.x) / 2;
                CropEdge.LEFT.x = Math.max(bounds.left, centerX - width / 2);
                CropEdge.RIGHT.x = Math.min(bounds.right, CropEdge.LEFT.x + width);
                // The height is taken again from the width left after clipping, and only the
                // dragged edge moves to match it.
                float height = CropEdge.width() / ratio;
                if (yEdge == CropEdge.TOP) {
                    CropEdge.TOP.x = CropEdge.BOTTOM.x - height;
                } else {
                    CropEdge.BOTTOM.x = CropEdge.TOP.x + height;
                }
            }
        }

        /**
         * The touch point becomes the frame's centre and the size is kept. Left and top are
         * clamped so the frame stays inside bounds. Example: with bounds 0..1000, a width() of 200
         * and a centerX of 95, 95 - 100 = -5, so left becomes 0. A frame wider than bounds sits on
         * bounds.left, because Math.max is applied last.
         */
        private static void moveFrame(float centerX, float centerY, Rect bounds, float snap) {
            float halfWidth = CropEdge.width() / 2;
            float halfHeight = CropEdge.height() / 2;
            float left = Math.max(bounds.left, Math.min(centerX - halfWidth, bounds.right - 2 * halfWidth));
            float top = Math.max(bounds.top, Math.min(centerY - halfHeight, bounds.bottom - 2 * halfHeight));
            // Within snap of a side, the frame jumps flush to it; the left and top sides are
            // tested first.
            if (left - bounds.left < snap) {
                left = bounds.left;
            } else if (bounds.right - (left + 2 * halfWidth) < snap) {
                left = bounds.right - 2 * halfWidth;
            }
            if (top - bounds.top < snap) {
                top = bounds.top;
            } else if (bounds.bottom - (top + 2 * halfHeight) < snap) {
                top = bounds.bottom - 2 * halfHeight;
            }
            CropEdge.LEFT.x = left;
            CropEdge.RIGHT.x = left + 2 * halfWidth;
            CropEdge.TOP.x = top;
            CropEdge.BOTTOM.x = top + 2 * halfHeight;
        }

        /**
         * A value within snap of its picture side, or past that side (the gap is then negative),
         * lands exactly on the side. Otherwise it is held at least MIN_CROP_LENGTH from the
         * opposite edge. Example: with bounds.left 0 and snap 10, 7 becomes 0; with RIGHT.x at 100
         * and MIN_CROP_LENGTH at 40, 80 becomes 60.
         */
        private static float place(CropEdge edge, float value, Rect bounds, float snap) {
            switch (edge) {
                case LEFT:
                    return value - bounds.left < snap ? bounds.left : Math.min(value, CropEdge.RIGHT.x - CropEdge.MIN_CROP_LENGTH);
                case RIGHT:
                    return bounds.right - value < snap ? bounds.right : Math.max(value, CropEdge.LEFT.x + CropEdge.MIN_CROP_LENGTH);
                case TOP:
                    return value - bounds.top < snap ? bounds.top : Math.min(value, CropEdge.BOTTOM.x - CropEdge.MIN_CROP_LENGTH);
                // BOTTOM is the only edge left for the default branch.
                default:
                    return bounds.bottom - value < snap ? bounds.bottom : Math.max(value, CropEdge.TOP.x + CropEdge.MIN_CROP_LENGTH);
            }
        }
    }
}
