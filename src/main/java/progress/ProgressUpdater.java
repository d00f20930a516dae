/*
 * A Runnable that re-posts itself on the activity's mainHandler every FRAME_MS (16 ms, about 60
 * ticks a second) until it reaches its target. Each tick derives the position from wall-clock time
 * since the activity's recorded start, so a late tick jumps ahead rather than falling behind. The
 * activity owns the start time, start value, rate and stop flags.
 */
package progress;

import android.app.Activity;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

/**
 * A frame tick that moves a timeline along with playback and posts itself again: mode 2 scrolls
 * the editor's frame strip, mode 3 moves the trim screen's position bar.
 */
public final class ProgressUpdater implements Runnable {
    public static final long FRAME_MS = 16L;
    public final int mode;
    public final long durationMs;
    public final Activity activity;

    public ProgressUpdater(int mode, long durationMs, Activity activity) {
        this.mode = mode;
        this.durationMs = durationMs;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3: {
                TrimActivity trim = (TrimActivity) activity;
                // Checked first, so clearing isScrolling between ticks ends the loop at the next
                // tick.
                if (!trim.isScrolling) {
                    return;
                }
                long elapsed = System.currentTimeMillis() - trim.scrollStartTime;
                // Example: a start of 200, a scrollScale of 0.5 and 400 ms elapsed give 200 + 200
                // = 400; 1000 is the cap.
                int progress = (int) Math.min(1000, trim.scrollStartProgress + elapsed * trim.scrollScale);
                trim.currentProgress = progress;
                if (trim.binding != null && trim.binding.seekBar != null) {
                    trim.binding.seekBar.setProgress(progress);
                }
                // At 1000 the loop stops posting and hands over to endScroll.
                if (progress < 1000) {
                    trim.mainHandler.postDelayed(this, FRAME_MS);
                } else {
                    trim.endScroll();
                }
                return;
            }
            default: {
                MainEditingActivity editor = (MainEditingActivity) activity;
                if (editor.isScrollFinished || !editor.isScrollRunning) {
                    return;
                }
                long elapsed = System.currentTimeMillis() - editor.scrollStartTime;
                // Example: a start offset of 0, a scrollSpeed of 0.5 px per ms and a target of
                // 1200 give an offset of 500 after 1000 ms; the offset never passes scrollTargetX.
                int offset = (int) Math.min(editor.scrollTargetX, editor.scrollStartOffset + elapsed * editor.scrollSpeed);
                editor.scrollOffset = offset;
                if (editor.binding != null) {
                    editor.binding.horizontalScrollView.scrollTo(offset, 0);
                }
                // Reaching the target only stops re-posting; no flag is changed here.
                if (offset < editor.scrollTargetX) {
                    editor.mainHandler.postDelayed(this, FRAME_MS);
                }
            }
        }
    }
}
