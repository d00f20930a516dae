package requests;

import androidx.media3.common.Effect;

/**
 * Stand-in for media3-effect's horizontal flip (a ScaleAndRotateTransformation with scaleX -1),
 * which is not served here. The export stand-in carries it through without applying it.
 */
public final class RequestQueue implements Effect {
    public final int kind;

    public RequestQueue(int kind) { this.kind = kind; }
}
