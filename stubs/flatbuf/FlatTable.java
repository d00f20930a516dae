package flatbuf;

import java.nio.ByteBuffer;

/** Stand-in for a flatbuffers Table: the buffer, the table's position, and fieldOffset through its vtable. */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    /** The offset of the field at vtableOffset within the table, or 0 when the field is absent. */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The table that the vector at field vtableOffset holds at index. */
    public final FlatTable vectorTable(int vtableOffset, int index) {
        int vectorOffset = fieldOffset(vtableOffset) + position;
        int element = buffer.getInt(vectorOffset) + vectorOffset + 4 + index * 4;
        FlatTable table = new FlatTable();
        table.buffer = buffer;
        table.position = element + buffer.getInt(element);
        return table;
    }

    /** The length of the vector at field vtableOffset, 0 when absent. */
    public final int vectorLength(int vtableOffset) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        int vectorOffset = offset + position;
        return buffer.getInt(buffer.getInt(vectorOffset) + vectorOffset);
    }
}
