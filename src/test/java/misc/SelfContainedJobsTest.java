/*
 * Plain JUnit tests, with no Android runtime, each checking one small utility against inputs it
 * builds itself. They cover progressions and ranges, a random int source, whole-stream reading,
 * Encoding's equality and text, indentation, the crash bridge's late native component, an object
 * pool and copying a collection to an array.
 */
package misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.pool.ObjectPool;
import app.util.collections.CollectionArrays;
import callbacks.SessionCallback;
import crashlytics.bridge.AppUtils;
import crashlytics.bridge.CrashlyticsNativeBridge;
import crashlytics.bridge.NativeSessionBridge;
import encoding.Encoding;
import events.EventPublisher;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import random.IntSource;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import ranges.LongProgressionIterator;
import ranges.LongRange;
import streams.StreamUtils;
import text.format.IndentingAppendable;

/** The first commit's library leftovers that do a job on their own inputs. */
public class SelfContainedJobsTest {

    @Test
    public void rangesIterateAndCompare() {
        List<Object> ints = new ArrayList<>();
        // Counts down by 2 from 5 and stops at 1, which is included: 5, 3, 1.
        for (IntProgressionIterator it = new IntProgressionIterator(5, 1, -2); it.hasNext(); ) {
            ints.add(it.next());
        }
        assertEquals(Arrays.asList(5, 3, 1), ints);
        List<Object> longs = new ArrayList<>();
        // Counts up by 1 from 1 to 3 inclusive.
        for (LongProgressionIterator it = new LongProgressionIterator(1L, 3L, 1L); it.hasNext(); ) {
            longs.add(it.next());
        }
        assertEquals(Arrays.asList(1L, 2L, 3L), longs);
        // A start past the end with a positive step gives nothing at all.
        assertFalse(new IntProgressionIterator(1, 0, 1).hasNext());
        // The end value is inside the range.
        assertTrue(new IntRange(1, 3, 1).contains(3));
        // A range running backwards with a positive step equals the shared EMPTY range.
        assertEquals(IntRange.EMPTY, new IntRange(9, 2, 1));
        assertTrue(new LongRange(4L, 3L).isEmpty());
    }

    @Test
    public void randomSourcesGiveNumbers() {
        // A source that gave the same number 21 times in a row would fail; a random one passes
        // with near certainty.
        IntSource source = IntSource.serializable;
        int first = source.getFirst();
        boolean differs = false;
        for (int i = 0; i < 20 && !differs; i++) {
            differs = source.getFirst() != first;
        }
        assertTrue(differs);
    }

    @Test
    public void streamUtilsReadsTheWholeStream() throws Exception {
        // 70000 bytes is more than 65536, so a single read capped at 64 KiB would come up short;
        // the byte cast repeats the values -128..127.
        byte[] data = new byte[70000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertArrayEquals(data, StreamUtils.readAllBytes(new ByteArrayInputStream(data)));
    }

    @Test
    public void encodingComparesAndPrints() {
        assertEquals(new Encoding("gzip"), new Encoding("gzip"));
        assertFalse(new Encoding("gzip").equals(new Encoding("identity")));
        assertEquals("Encoding{name=\"gzip\"}", new Encoding("gzip").toString());
    }

    @Test
    public void indentingAppendableIndentsEachLine() throws Exception {
        StringBuilder out = new StringBuilder();
        // The indent is written when a line's first character arrives, so each line gets two
        // spaces and no indent trails after the last newline.
        new IndentingAppendable(out).append("one\n").append("two\n").append('x');
        assertEquals("  one\n  two\n  x", out.toString());
        StringBuilder lines = new StringBuilder();
        // Appending the empty slice 0..0 adds nothing, not even an indent, so "three" is indented
        // only once.
        new IndentingAppendable(lines).append("one\ntwo\n").append("three", 0, 0).append("three");
        assertEquals("  one\n  two\n  three", lines.toString());
    }

    @Test
    public void theCrashBridgeAsksTheNativeComponentOnceItIsThere() {
        // A stub component that knows only session "s1" and wraps ids in AppUtils.
        NativeSessionBridge component = new NativeSessionBridge() {
            @Override public AppUtils getSession(String sessionId) { return new AppUtils(sessionId); }
            @Override public boolean hasSessionHandle() { return true; }
            @Override public boolean hasSession(String sessionId) { return "s1".equals(sessionId); }
            @Override public void openSession(String sessionId, String generator, long startedAt, SessionCallback data) { }
        };
        List<m9.a_2> handlers = new ArrayList<>();
        // The bridge registers a handler with the publisher when it is built; the lambda collects
        // that handler so the test can deliver the component later.
        CrashlyticsNativeBridge bridge = new CrashlyticsNativeBridge((EventPublisher) handlers::add);
        // Until a component arrives, the bridge answers no and returns NO_SESSION.
        assertFalse(bridge.hasSession("s1"));
        assertSame(CrashlyticsNativeBridge.NO_SESSION, bridge.getSession("s1"));
        // Delivering the component through the registered handler makes later queries reach it.
        handlers.get(0).m(() -> component);
        assertTrue(bridge.hasSession("s1") && bridge.hasSessionHandle());
        assertEquals("s1", bridge.getSession("s1").file);
    }

    @Test
    public void objectPoolGivesBackAndChecksDoubleRelease() {
        ObjectPool pool = new ObjectPool(1, 1);
        Object item = new Object();
        // Releasing into the empty pool succeeds; releasing the same object again throws, and
        // another object is refused because the pool is full.
        assertTrue(pool.release(item));
        assertThrows(IllegalStateException.class, () -> pool.release(item));
        assertFalse(pool.release(new Object()));
        // Acquire returns the released object, then null once the pool is empty.
        assertSame(item, pool.acquire());
        assertNull(pool.acquire());
        // Zero sizes are rejected outright.
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0, 0));
    }

    @Test
    public void collectionArraysCopiesACollection() {
        assertArrayEquals(new Object[] {"a", "b"}, CollectionArrays.toArray(Arrays.asList("a", "b")));
        assertEquals(0, CollectionArrays.toArray(new ArrayList<>()).length);
    }
}
