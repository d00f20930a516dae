package util;

import android.util.SparseArray;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Stand-in for the media3 Util helpers the code calls. */
public final class Util {
    public static int constrainValue(int value, int min, int max) { return Math.max(min, Math.min(value, max)); }

    public static boolean contains(SparseArray array, int key) { return array.indexOfKey(key) >= 0; }

    /** Inflates input's remaining bytes into output; false when the data is not a whole zlib stream. */
    public static boolean inflate(ParsableBytes input, ParsableBytes output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        byte[] out = output.data.length < input.bytesLeft() ? new byte[input.bytesLeft() * 2] : output.data;
        // A null inflater throws here in this stub, whereas media3 creates a fresh Inflater.
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.resetData(size, out);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == out.length) {
                    out = java.util.Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
