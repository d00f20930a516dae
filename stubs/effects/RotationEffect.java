package effects;

import androidx.media3.common.Effect;

/**
 * Stand-in for media3-effect's rotation (ScaleAndRotateTransformation), which is not served here;
 * the export stand-in carries it without applying it.
 */
public final class RotationEffect implements Effect {
    public final float degrees;

    public RotationEffect(float degrees) { this.degrees = degrees; }
}
