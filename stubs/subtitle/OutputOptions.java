package subtitle;

/** Stand-in for media3-extractor's SubtitleParser.OutputOptions (all cues, no start offset). */
public final class OutputOptions {
}
