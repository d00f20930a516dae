package app.audio;

/** media3's audio-track buffer size settings (DefaultAudioTrackBufferSizeProvider's builder) as plain fields. */
public final class BufferSizeConfig {
    /**
     * Zero here, unlike media3's nonzero builder defaults.
     */
    public int minPcmBufferDurationUs;
    public int maxPcmBufferDurationUs;
    public int pcmBufferMultiplicationFactor;
    public int passthroughBufferDurationUs;
    public int offloadBufferDurationUs;
    public int ac3BufferMultiplicationFactor;
    public int dtsHdBufferMultiplicationFactor;
}
