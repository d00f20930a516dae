package extractor;

/** Stand-in for media3's MediaSource.Factory as the asset loader factory holds it. */
public interface ExtractorFactory {
}
