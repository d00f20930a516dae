package subtitle;

import java.util.List;

/** Stand-in for media3-extractor's CuesWithTiming: cues with a start time and a duration in microseconds. */
public final class CuesWithTiming {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
