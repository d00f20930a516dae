/*
 * Turns each horizontal scroll of the timeline into a playback position. The scroll offset is
 * stored on the activity and scaled against the frame strip's scroll range and the video length in
 * lastUpdateTime. The result is shown in timeLabel and, while scrubbing, passed to the player.
 * Reaching the end of the range triggers the activity's end-of-scroll handling and sets
 * isPlaybackReset, which MainEditingClickListener clears on reset.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.EditorViewBinding;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/**
 * Listens for timeline scroll events and updates the player and timestamp accordingly.
 *
 */
public final class TimelineScrollListener implements View.OnScrollChangeListener {
    public final MainEditingActivity activity;

    public TimelineScrollListener(MainEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int i2, int i3, int i4) {
        int i5 = MainEditingActivity.INITIAL_OFFSET;
        MainEditingActivity activity = this.activity;
        // The calculation below reads the offset back from this field.
        activity.pendingVolumeValue = scrollX;
        RecyclerView framesRecycler = activity.framesRecycler;
        // A range of 0 (no frames yet) counts as 1, as a missing recycler does.
        int scrollRange = framesRecycler != null ? Math.max(1, framesRecycler.computeHorizontalScrollRange()) : 1;
        long lastUpdate = activity.lastUpdateTime;
        // The interval is 1000 up to a lastUpdate of 3000 and 2000 above it.
        long roundedInterval = lastUpdate <= 3000L ? 1000 : 2000;
        // The remainder is divided by lastUpdate rounded up to the next interval multiple: 4500
        // gives 500 over 3 times 2000, about 0.083. It stays below 1 because the remainder is
        // smaller than the denominator.
        float calculatedDuration = (float) (lastUpdate % roundedInterval) / ((lastUpdate / roundedInterval + 1L) * roundedInterval);
        float range = scrollRange;
        float scrolled = activity.pendingVolumeValue;
        // The (1 - calculatedDuration) factors cancel, leaving scrolled / range * lastUpdate:
        // scrollX 600 on a range of 1200 with lastUpdate 4500 gives 2250.
        float calculatedTimestamp = (scrolled - calculatedDuration * scrolled) / (range - range * calculatedDuration) * lastUpdate;
        float roundBase = calculatedTimestamp / 100;
        // The range is at least 1, so the value is never NaN here.
        if (Float.isNaN(roundBase)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        Math.round(roundBase);
        Uri uri = SharedState.uri;
        long timestamp = (long) calculatedTimestamp;
        String timeString = AppUtils.formatDuration(activity, timestamp);
        EditorViewBinding binding = activity.binding;
        TextView timeLabel = binding != null ? binding.timeLabel : null;
        if (timeLabel != null) {
            timeLabel.setText(timeString);
        }
        // The player only follows while isScrubbing is set and the offset is at least 1, so offset
        // 0 updates the label but not the player.
        if ((activity.isScrubbing) && (activity.pendingVolumeValue >= 1)) {
            activity.scrollOffset = scrollX;
            PlayerView view5 = activity.playerView;
            if (view5 != null) {
                c1.v0_2 player = (c1.v0_2) (view5.getPlayer());
                if (player != null) {
                    ((c1.g_2) player).j(5, timestamp);
                }
            }
        }
        // Differences of 0, 1 to 3, or -1 to -3 count as the end: with range 1200, scrollX 1198
        // finishes and 1196 does not.
        int scrollDifference = scrollRange - scrollX;
        // The scroll counts as finished at the end of the range or within a few pixels of it.
        if (scrollRange == scrollX || (1 <= scrollDifference && scrollDifference < 4) || kotlin.collections.CollectionsKt.contains(kotlin.ranges.IntProgression.Companion.fromClosedRange(-1, -3, -1), scrollDifference)) {
            EditorViewBinding binding2 = activity.binding;
            View view3 = binding2 != null ? binding2.timelineView : null;
            if (view3 != null) {
                view3.post(new EditorActionRunnable(activity, 8));
            }
            activity.scrollOffset = 0;
            activity.schedulePreviewUpdate();
            activity.isPlaybackReset = true;
            activity.stopScrollAnimation();
        } else {
            // Any other scroll clears the flag, so it stays true only while the view rests at the
            // end.
            activity.isPlaybackReset = false;
        }
        Log.e("mHORScrl", "isScrollCompletd=" + activity.isPlaybackReset);
    }
}
