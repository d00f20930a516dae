package compat;

import android.os.VibrationEffect;

/** Shrunk name for VibrationEffect.createOneShot at the default amplitude. */
public final class VibrationCompat {
    public static VibrationEffect createVibrationEffect(long milliseconds) { return playback.VibrationUtils.createOneShot(milliseconds); }
}
