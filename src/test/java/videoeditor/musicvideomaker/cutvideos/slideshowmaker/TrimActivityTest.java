/*
 * Tests the trim screen against a real, parseable MP4 built byte by byte. writePlayableVideo
 * assembles ISO base media boxes with box and ints and writes a 10 s silent sound track. open
 * launches TrimActivity on that file and waits for loading to end, and drag sends one down-move-up
 * gesture to the range slider or seek bar. The tests then check thumb positions, labels, player
 * seeks, the rendered result and the saved positions that a reopened screen restores.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.EditFlag;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

@RunWith(RobolectricTestRunner.class)
public class TrimActivityTest {

    /** A trim applied in an earlier test (ISTRIMED is process-wide) would restore its thumbs here. */
    @org.junit.Before
    public void noTrimApplied() {
        // EditFlag values are static, so a trim flag left on by an earlier test would make this
        // screen restore old thumbs and shift every expected position.
        EditFlag.ISTRIMED.enabled = false;
    }

    @Test
    public void aTrimmedRangeIsSavedAndReturned() throws Exception {
        String video = writePlayableVideo();
        TrimActivity screen = open(video);
        int width = screen.binding.rangeSlider.getWidth();
        // Pulling the end thumb from the right edge to 70 % of the width puts it at 7 s of the 10
        // s file.
        drag(screen.binding.rangeSlider, width, width * 0.7f);
        // moreText starts the render. The loop waits up to 300 rounds of 10 ms real time plus 50
        // ms of looper time for the screen to finish.
        screen.binding.playerController.moreText.performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String trimmed = shadowOf(screen).getResultIntent().getStringExtra("TrimPath");
        assertTrue(trimmed, new File(trimmed).exists());
        assertTrue(EditFlag.ISTRIMED.enabled);

        // the positions are kept for the next trim screen, which restores them
        assertEquals(700, android.preference.PreferenceManager.getDefaultSharedPreferences(screen).getInt("trimRightIndex", 0));
        TrimActivity reopened = open(video);
        // A fresh screen reads the same default preferences, so it starts with the end thumb at
        // 700 rather than at the full length.
        assertEquals(700, reopened.trimRightProgress);

        // a range dragged on the reopened screen stays after the seek settles and is the one rendered
        drag(reopened.binding.rangeSlider, width * 0.7f, width * 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the one-second settle the end is still 5000 ms, which is 50 % of 10 s. The seek
        // that completes after the drag must not reset the range.
        assertEquals(5000, reopened.trimRightMs);
        reopened.binding.playerController.moreText.performClick();
        for (int i = 0; i < 300 && !reopened.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Preferences are shared across the application, so reading them through the finished
        // first screen still sees the second render's 500.
        assertEquals(500, android.preference.PreferenceManager.getDefaultSharedPreferences(screen).getInt("trimRightIndex", 0));
    }

    /**
     * Builds one box: a 4-byte big-endian size that counts the 8-byte header, the 4-character
     * type, then the parts in order. For example, box("smhd", ints(0, 0)) is 16 bytes whose size
     * field is 16.
     */
    static byte[] box(String type, byte[]... parts) throws java.io.IOException {
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.write(part);
        }
        java.nio.ByteBuffer box = java.nio.ByteBuffer.allocate(8 + body.size());
        box.putInt(8 + body.size()).put(type.getBytes()).put(body.toByteArray());
        return box.array();
    }

    /**
     * Packs each value as a 4-byte big-endian int, the width most header fields here use, so
     * ints(0, 1) gives 8 bytes ending in 1.
     */
    static byte[] ints(int... values) {
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(4 * values.length);
        for (int value : values) {
            bytes.putInt(value);
        }
        return bytes.array();
    }

    /** A playable 10 s file: one track of silent 16-bit mono PCM at 8 kHz ("sowt"). */
    static String writePlayableVideo() throws Exception {
        // At 8000 samples per second, 80 000 mono samples last exactly 10 s. This is the same
        // length as mvhd's 10 000 at a timescale of 1000 and the 10000 ms the screen is told.
        int samples = 80_000;
        // The ftyp box holds the major brand, a minor version of 0 and one compatible brand.
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0), "isom".getBytes());
        // The identity transform matrix in 16.16 fixed point, whose last entry is 2.30 fixed
        // point. Both mvhd and tkhd need it.
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        // This is an audio sample entry: 6 reserved bytes and data reference index 1, then 8
        // reserved bytes. Next come 1 channel and 16-bit samples, then 4 zero bytes and the 16.16
        // sample rate 8000.
        byte[] sowt = box("sowt", ints(0, 1, 0, 0), new byte[] {0, 1, 0, 16}, ints(0, 8000 << 16));
        // moov is built as a function of the chunk offset because stco must hold mdat's absolute
        // data position, which depends on moov's own length. Changing the offset value does not
        // change that length.
        java.util.function.IntFunction<byte[]> moov = offset -> {
            try {
                return box("moov",
                        box("mvhd", ints(0, 0, 0, 1000, 10_000, 0x10000), new byte[] {1, 0, 0, 0}, ints(0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
                        box("trak",
                                box("tkhd", ints(7, 0, 0, 1, 0, 10_000, 0, 0, 0, 0x01000000), matrix, ints(0, 0)),
                                box("mdia",
                                        box("mdhd", ints(0, 0, 0, 8000, samples, 0)),
                                        box("hdlr", ints(0, 0), "soun".getBytes(), ints(0, 0, 0), new byte[] {0}),
                                        box("minf", box("smhd", ints(0, 0)),
                                                box("stbl", box("stsd", ints(0, 1), sowt), box("stts", ints(0, 1, samples, 1)),
                                                        box("stsc", ints(0, 1, 1, samples, 1)), box("stsz", ints(0, 2, samples)),
                                                        box("stco", ints(0, 1, offset)))))));
            } catch (java.io.IOException e) {
                // IntFunction cannot throw the checked IOException that box declares, so it is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        };
        // The data starts after ftyp, the whole moov and mdat's own 8-byte header; a trial build
        // with offset 0 gives moov's length.
        int offset = ftyp.length + moov.apply(0).length + 8;
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sound.mp4");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(video)) {
            out.write(ftyp);
            out.write(moov.apply(offset));
            // 2 × 80 000 zero bytes are the 16-bit silent samples that stco points at.
            out.write(box("mdat", new byte[2 * samples]));
        }
        return video.getAbsolutePath();
    }

    static TrimActivity open(String video) throws Exception {
        // mDu is the duration in milliseconds the screen is given and matches the written file;
        // FilePath and FileChangedPath both name the same clip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimActivity.class)
                .putExtra("FilePath", video).putExtra("FileChangedPath", video).putExtra("mDu", 10000L).putExtra("mName", 1);
        TrimActivity screen = Robolectric.buildActivity(TrimActivity.class, intent).setup().get();
        // This waits while the loading bar is visible, for at most 200 rounds of 10 ms real time
        // and 50 ms of looper time, so later reads see the loaded timeline.
        for (int i = 0; i < 200 && screen.binding.loadingBar.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return screen;
    }

    static void drag(android.view.View view, float from, float to) {
        // All three events use y = 5 and a single move, so the view sees one jump from the start
        // point to the end point.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, from, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, to, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, to, 5, 0));
    }

    @Test
    public void draggingTheThumbsSetsTheLabelsAndSeeksWithinTheBounds() throws Exception {
        TrimActivity screen = open(writePlayableVideo());
        // the frame strip has the screen's width and a frame for each of its squares
        int strip = screen.binding.timeLine.getWidth();
        assertTrue(strip > 0);
        // Each frame is a square of side frameHeight. For example, a 1000 px strip with 120 px
        // frames needs ceil(8.33) = 9 bitmaps.
        assertEquals((int) Math.ceil(strip / (float) screen.binding.timeLine.frameHeight), screen.binding.timeLine.frameBitmaps.size());
        android.view.View slider = screen.binding.rangeSlider;
        int width = slider.getWidth();
        // The end thumb moves to 80 % (8 s) and the start thumb to 25 % (2.5 s). Moving the start
        // seeks the player there.
        drag(slider, width, width * 0.8f);
        drag(slider, 0, width / 4f);
        assertEquals(2500, screen.trimLeftMs);
        assertEquals(2500, screen.player.getCurrentPosition());
        // the seek settling keeps the range
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 2500 ms shows as 00:02, so seconds are truncated.
        assertEquals("00:02", screen.binding.currentTimeLabel.getText().toString());
        assertEquals("00:08", screen.binding.endTimeLabel.getText().toString());
        // the length label shows the range plus half a second
        assertEquals("00:06", screen.binding.startTimeLabel.getText().toString());

        // the playhead bar runs over 0..1000 of the duration: a touch at 30 % seeks to 3 s
        android.widget.SeekBar bar = screen.binding.seekBar;
        // x is taken inside the bar's padded track, so 30 % of the usable width maps to progress
        // 300 of 1000.
        float at = bar.getPaddingLeft() + 0.3f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        drag(bar, at, at);
        assertEquals(300, bar.getProgress(), 2);
        assertEquals(3000, screen.player.getCurrentPosition(), 20);

        // the end thumb stops at the start thumb, the start thumb at the timeline's start
        drag(slider, width * 0.8f, 0);
        assertEquals(2500, screen.trimRightMs);
        assertEquals("00:02", screen.binding.endTimeLabel.getText().toString());
        // Dragging the start thumb a full width past the left edge clamps it at 0.
        drag(slider, width / 4f, -width);
        assertEquals(0, screen.trimLeftMs);
    }

    @Test
    public void aRenderErrorShowsItsMessageAndGivesTheControlsBack() throws Exception {
        String video = writePlayableVideo();
        TrimActivity screen = open(video);
        drag(screen.binding.rangeSlider, screen.binding.rangeSlider.getWidth(), screen.binding.rangeSlider.getWidth() / 2f);
        // Deleting the source before the render forces it to fail. The loop then waits up to 100
        // rounds for the error toast.
        new File(video).delete();
        screen.binding.playerController.moreText.performClick();
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The toast text is also the assertion message, so a failure prints what the screen
        // actually showed.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("sound.mp4"));
        assertTrue(screen.binding.playerController.moreText.isEnabled());
        assertEquals(android.view.View.GONE, screen.binding.loadingBar.getVisibility());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void durationsShowHoursOnlyWhenThereAreSome() {
        // Below one hour the format is minutes:seconds (65 s gives 01:05); 3725 s gives 1 h 2 min
        // 5 s.
        assertEquals("01:05", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 65_000L));
        assertEquals("01:02:05", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 3_725_000L));
        assertEquals("13:00:00", app.permissions.AppUtils.formatDuration(RuntimeEnvironment.getApplication(), 13 * 3_600_000L));
    }
}
