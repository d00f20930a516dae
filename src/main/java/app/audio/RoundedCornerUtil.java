/*
 * Static helpers that return the top-left and top-right RoundedCorner of a WindowInsets. Each may
 * be null when no rounded corner is reported at that position.
 */
package app.audio;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerUtil {
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
