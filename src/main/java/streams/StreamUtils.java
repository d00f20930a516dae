/*
 * Reads an input stream to its end into one byte array. readAllBytes fills a deque of increasingly
 * large chunks, and assembleChunks then joins them into an array holding exactly the bytes that
 * were read.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import com.google.common.primitives.Ints;

public abstract class StreamUtils {

    static {
        new StreamUtilsInit();
    }

    // Joins the queued chunks into a single array holding n bytes in total.
    public static byte[] assembleChunks(ArrayDeque chunks, int n) {
        int e;
        int length;
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[])chunks.remove();
        // A single chunk of exactly n bytes is returned as is, without a copy.
        if (first.length == n) {
            return first;
        }
        int n2 = n - first.length;
        // copyOf truncates or zero-pads the first chunk to n. For example, with chunks of 128 and
        // 512 bytes and n = 300, the first 128 bytes are kept and 172 more are copied from the
        // second chunk at offset 128.
        byte[] array = Arrays.copyOf(first, n);
        // The deque must hold at least n bytes in total, because remove on an empty ArrayDeque
        // throws NoSuchElementException.
        while (n2 > 0) {
            byte[] chunk = (byte[])chunks.remove();
            length = chunk.length;
            e = Math.min(n2, length);
            System.arraycopy(chunk, 0, array, n - n2, e);
            n2 -= e;
        }
        return array;
    }

    // Reads the whole stream into growing chunks, up to the maximum array size.
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk size works out to 128.
        int n = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int n2 = 0;
        while (n2 < 2147483639) {

            int n3 = Math.min(n, 2147483639 - n2);
            byte[] array = new byte[n3];
            arrayDeque.add(array);
            int n4 = 0;
            while (n4 < n3) {
                int read = inputStream.read(array, n4, n3 - n4);
                if (read == -1) {
                    return assembleChunks(arrayDeque, n2);
                }
                n4 += read;
                n2 += read;
            }
            // Chunk sizes grow 128, 512, 2048, 8192 and then double each time; saturatedCast caps
            // the product at Integer.MAX_VALUE.
            n = Ints.saturatedCast((long)n * (n < 4096 ? 4 : 2));
        }
        // Once the cap is reached, reading one extra byte tells a stream of exactly the limit
        // apart from a longer one.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleChunks(arrayDeque, 2147483639);
    }
}
