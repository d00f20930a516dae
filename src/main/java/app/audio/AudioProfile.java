/*
 * Value type pairing a format id with a maximum channel count and, optionally, an immutable set of
 * channel masks. The mask constructor derives the count from the masks' bit counts, while the
 * count constructor leaves the masks null. equals and hashCode compare all three fields, treating
 * a null mask set as its own value. DEFAULT uses format 2: on SDK 33 and above it is built from
 * the masks for counts 1 through 10, and on older platforms from a count of 10 with no masks.
 */
package app.audio;

import com.google.common.collect.ImmutableSet;
import platform.PlatformUtil;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public final int formatId;

    public final int maxChannelCount;

    public final ImmutableSet<Integer> channelMasks;

    public static final AudioProfile DEFAULT;

    public AudioProfile(int format, Set<Integer> channelMasks) {
        this.formatId = format;
        // ImmutableSet.copyOf rejects a null set and null elements, so either one throws here.
        this.channelMasks = ImmutableSet.copyOf(channelMasks);
        int maxChannelCount = 0;
        Iterator iterator = this.channelMasks.iterator();

        // The channel count is the highest number of bits set in any mask.
        while (iterator.hasNext()) {
            int channelMask = ((Integer) iterator.next()).intValue();
            // For masks 0x4 and 0x3 the bit counts are 1 and 2, so maxChannelCount ends at 2; an
            // empty set leaves it at 0.
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(channelMask));
        }

        this.maxChannelCount = maxChannelCount;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.formatId = format;
        this.maxChannelCount = maxChannelCount;
        // With null masks, this profile never equals a mask-built one, even when the format and
        // count match.
        this.channelMasks = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AudioProfile)) {
            return false;
        } else {
            AudioProfile that = (AudioProfile) o;
            if (this.formatId == that.formatId && this.maxChannelCount == that.maxChannelCount) {
                int sdkInt = PlatformUtil.SDK_INT;
                return Objects.equals(this.channelMasks, that.channelMasks);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with factor 31 so that equal objects hash alike; format 2, count 10 and
        // null masks give (2*31+10)*31 = 2232.
        int result = (this.formatId * 31 + this.maxChannelCount) * 31;
        ImmutableSet<Integer> masks = this.channelMasks;
        return result + (masks != null ? masks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.formatId + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    static {
        AudioProfile profile;
        if (PlatformUtil.SDK_INT >= 33) {
            ImmutableSet.Builder<Integer> listBuilder = ImmutableSet.builderWithExpectedSize(4);

            // Adds one mask per count from 1 through 10. The expected size of 4 is only a hint,
            // and the builder grows past it.
            for (int channelCount = 1; channelCount <= 10; ++channelCount) {
                listBuilder.add(PlatformUtil.channelMaskForCount(channelCount));
            }

            profile = new AudioProfile(2, listBuilder.build());
        } else {
            // Older platforms get the count directly, with no mask set.
            profile = new AudioProfile(2, 10);
        }

        DEFAULT = profile;
    }
}
