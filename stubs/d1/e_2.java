package d1;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;

/** Shrunk name for media3's BaseAudioProcessor: b configures, i takes input, m gives the output buffer. */
public abstract class e_2 extends BaseAudioProcessor {
    public abstract b_2 b(b_2 format) throws c_2;

    public abstract void i(ByteBuffer input);

    @Override
    protected final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
            throws AudioProcessor.UnhandledAudioFormatException {
        try {
            return b(new b_2(format)).format;
        } catch (c_2 e) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
    }

    @Override
    public final void queueInput(ByteBuffer input) { i(input); }

    public final ByteBuffer m(int size) { return replaceOutputBuffer(size); }
}
