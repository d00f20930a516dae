package f1;

import androidx.media3.common.util.Util;

/** Shrunk name for media3's Util (msToUs). */
public final class g0_2 {
    public static long I(long timeMs) { return Util.msToUs(timeMs); }
}
