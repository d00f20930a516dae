package platform;

import android.os.Build;
import androidx.media3.common.util.Util;

/** Shrunk name for media3's Util: the SDK level and the audio-track channel mask for a channel count. */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static int channelMaskForCount(int channelCount) { return Util.getAudioTrackChannelConfig(channelCount); }
}
