package flatbuf;

/** Stand-in for emoji2's flatbuffer MetadataList: field 6 is its vector of metadata items. */
public final class MetadataList extends FlatTable {
}
