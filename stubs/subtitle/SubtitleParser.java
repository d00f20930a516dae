package subtitle;

import util.ResultConsumer;

/** Stand-in for media3-extractor's SubtitleParser: parse a sample into cues, with a cue replacement behaviour. */
public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, ResultConsumer output);

    int getCueBehavior();
}
