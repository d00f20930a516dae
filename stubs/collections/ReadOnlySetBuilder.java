package collections;

import com.google.common.collect.ImmutableSet;

/** Shrunk name for Guava's ImmutableSet.Builder. */
public final class ReadOnlySetBuilder {
    public final ImmutableSet.Builder<Integer> builder;

    public ReadOnlySetBuilder(int expectedSize) { this.builder = ImmutableSet.builderWithExpectedSize(expectedSize); }

    public final ReadOnlySetBuilder add(int value) {
        builder.add(value);
        return this;
    }

    public final ReadOnlySet build() { return new ReadOnlySet(builder.build()); }
}
