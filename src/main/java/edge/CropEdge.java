/*
 * Models the crop frame as four shared edges.
 */
package edge;

/** The four edges of the crop frame; x holds each edge's coordinate (y for TOP and BOTTOM). */
public enum CropEdge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /** The frame is never smaller than this, in pixels, either way. */
    public static final float MIN_CROP_LENGTH = 40f;

    /**
     * Each constant is a single instance, so x is one mutable value per edge, shared by all code.
     */
    public float x;

    /**
     * E.g. LEFT at 100 and RIGHT at 500 give 400.
     */
    public static float width() {
        return RIGHT.x - LEFT.x;
    }

    public static float height() {
        return BOTTOM.x - TOP.x;
    }
}
