package app.audio;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/** media3's default audio capabilities under the name the merged audio-sink builder reads. */
public final class SelectedMediaData {
    public static final AudioCapabilities DEFAULT = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
}
