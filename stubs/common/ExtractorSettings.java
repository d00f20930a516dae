package common;

/** Shrunk name for media3's extractor settings: the MP4 extractor flags. */
public final class ExtractorSettings {
    public int flags;
}
