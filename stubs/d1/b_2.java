package d1;

import androidx.media3.common.audio.AudioProcessor;

/** Shrunk name for media3's AudioProcessor.AudioFormat: c is its encoding. */
public final class b_2 {
    public final AudioProcessor.AudioFormat format;
    public final int c;

    public b_2(AudioProcessor.AudioFormat format) {
        this.format = format;
        this.c = format.encoding;
    }
}
