package j1;

import androidx.media3.common.Effect;

/**
 * Stand-in for media3-effect's crop (left, right, bottom, top in normalized -1..1 coordinates),
 * which is not served here; the export stand-in carries it without applying it.
 */
public final class i_2 implements Effect {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public i_2(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }
}
