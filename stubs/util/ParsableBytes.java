package util;

/** Stand-in for media3's ParsableByteArray: a byte array read big-endian from a position up to a limit. */
public final class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Reads data up to limit from the start. */
    public final void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Empties the array to size bytes of room, reusing it when it is large enough. */
    public final void resetSize(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        limit = size;
        position = 0;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public final int bytesLeft() { return limit - position; }

    public final void skipBytes(int count) { setPosition(position + count); }

    public final int readUnsignedByte() { return data[position++] & 0xFF; }

    public final int readUnsignedShort() { return readUnsignedByte() << 8 | readUnsignedByte(); }

    public final int readUnsignedInt24() { return readUnsignedShort() << 8 | readUnsignedByte(); }

    public final void readBytes(byte[] buffer, int offset, int count) {
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
    }
}
