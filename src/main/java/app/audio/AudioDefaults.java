/*
 * Holds one shared BufferSizeConfig, built once when the interface is initialized, with fixed PCM,
 * passthrough and offload durations and per-format multiplication factors.
 */
package app.audio;

public interface AudioDefaults {

    BufferSizeConfig DEFAULT_CONFIG = createDefaults();

    public static BufferSizeConfig createDefaults() {
        BufferSizeConfig config = new BufferSizeConfig();
        config.minPcmBufferDurationUs = 250_000;
        config.maxPcmBufferDurationUs = 750_000;
        config.pcmBufferMultiplicationFactor = 4;
        config.passthroughBufferDurationUs = 250_000;
        // The offload duration is 200 times the passthrough one (50,000,000 against 250,000).
        config.offloadBufferDurationUs = 50_000_000;
        config.ac3BufferMultiplicationFactor = 2;
        config.dtsHdBufferMultiplicationFactor = 4;
        return config;
    }
}
