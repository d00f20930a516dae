package export;

/** Stand-in for media3-transformer's Codec.DecoderFactory. */
public interface SourceFactory {
}
