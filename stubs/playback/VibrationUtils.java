package playback;

import android.os.VibrationEffect;

/** Shrunk name for VibrationEffect.createOneShot at the default amplitude. */
public final class VibrationUtils {
    public static VibrationEffect createOneShot(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
