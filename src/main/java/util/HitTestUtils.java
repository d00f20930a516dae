/*
 * Checks whether a touch point lies inside a square around a handle, not a circle, with sides of
 * twice the radius.
 */
package util;

/** Whether a touch is on a handle. */
public final class HitTestUtils {
    public static boolean isInTargetZone(float x, float y, float handleX, float handleY, float radius) {
        return Math.abs(x - handleX) <= radius && Math.abs(y - handleY) <= radius;
    }
}
