package c3;

import java.util.List;

/**
 * Stand-in for media3-transformer's Effects: the audio processors and video effects. The
 * stand-in carries them through without applying them (there is no renderer here).
 */
public final class b0_2 {
    public final List audioProcessors;
    public final List videoEffects;

    public b0_2(List audioProcessors, List videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
