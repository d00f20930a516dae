package androidx.emoji2.text;

import app.bundles.ConfigHolder;
import flatbuf.FlatTable;
import flatbuf.MetadataList;

/** Stand-in for emoji2's EmojiMetadata: item index of a repo; c() its table, b() its codepoint count. */
public final class e0_2 {
    public final ConfigHolder repo;
    public final int index;

    public e0_2(ConfigHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public final FlatTable c() { return ((MetadataList) repo.primary).vectorTable(6, index); }

    /** The item's codepoints are its vector at field 16. */
    public final int b() { return c().vectorLength(16); }
}
