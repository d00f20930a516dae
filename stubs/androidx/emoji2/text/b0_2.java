/*
 * Adds one trie level per codepoint, as emoji2's Node.put does, and stores the metadata at the
 * last level.
 */
package androidx.emoji2.text;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node: a codepoint trie whose leaves hold metadata. */
public final class b0_2 {
    public final SparseArray<b0_2> children;
    public e0_2 data;

    public b0_2(int capacity) { this.children = new SparseArray<>(capacity); }

    /** Puts metadata under its codepoints from start to end. */
    public final void a(e0_2 metadata, int start, int end) {
        int codepoint = codepointAt(metadata, start);
        b0_2 child = children.get(codepoint);
        if (child == null) {
            child = new b0_2(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }

    static int codepointAt(e0_2 metadata, int index) {
        flatbuf.FlatTable table = metadata.c();
        int vectorOffset = table.fieldOffset(16) + table.position;
        int start = table.buffer.getInt(vectorOffset) + vectorOffset + 4;
        return table.buffer.getInt(start + index * 4);
    }
}
