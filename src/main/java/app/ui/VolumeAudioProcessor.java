/*
 * Scales 16-bit samples by gain and clamps them to the short range; b accepts only formats whose c
 * field is 2 and throws d1.c_2 otherwise.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * Audio processor class for adjusting volume by scaling audio buffers.
 */
public final class VolumeAudioProcessor extends d1.e_2 {
    /**
     * Defaults to 0, so output is silent until a caller sets it.
     */
    public float gain;

    @Override
    public final d1.b_2 b(d1.b_2 audioFormat) throws d1.c_2 {
        if (audioFormat.c != 2) {
            throw new d1.c_2(audioFormat);
        }
        return audioFormat;
    }

    @Override
    public final void i(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int framesRemaining = (limit - position) / 2;
        ByteBuffer replaceOutputBuffer = m(framesRemaining * 2);
        while (position < limit) {
            float intValue = ((float) byteBuffer.getShort(position)) / 32767;
            float f = gain;
            float f2 = 32767;
            int i3 = (int) ((intValue * f) * f2);
            // Clamping stops overflow from wrapping: sample 16000 at gain 2.5 gives about 40000,
            // which is stored as 32767.
            short s = i3 > 32767 ? Short.MAX_VALUE : i3 < -32768 ? Short.MIN_VALUE : (short) i3;
            replaceOutputBuffer.putShort(s);
            position += 2;
        }
        // All input is marked consumed, and flip makes the written samples readable.
        byteBuffer.position(byteBuffer.limit());
        replaceOutputBuffer.flip();
        replaceOutputBuffer.limit();
    }
}
