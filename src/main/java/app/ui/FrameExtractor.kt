/*
 * Reads a video's duration, width, height and rotation with MediaMetadataRetriever into fields of
 * MainEditingActivity, then samples still frames into activity.frameList. The gap between frames
 * is chosen from the duration and written back through the caller's interval reference.
 * Main-thread coroutines run once after the metadata is read and once after the gap is chosen.
 * Errors are logged rather than thrown.
 */
package app.ui

import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity

suspend fun frameExtractor(activity: MainEditingActivity, path: String, add: Boolean, interval: Ref.LongRef) {
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        // The path string is parsed as a Uri, so it may be a content or file Uri.
        retriever.setDataSource(activity, Uri.parse(path))
    } catch (e: Throwable) {
        // the retriever is kept even when its data source could not be set
    }

    try {
        activity.apply {
            try {
                // Duration is in milliseconds; a missing key leaves 0, while a value that fails to
                // parse skips to the outer catch.
                lastUpdateTime = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                frameStepB = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
                frameStepA = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0
                pendingSeekA = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    ?.toInt() ?: 0
            } catch (e: Resources.NotFoundException) {
                // remaining metadata keeps its previous values
            }
            // When add is set, the new width, height and rotation are also copied into
            // frameCountB, frameCountA and pendingSeekB.
            if (add) {
                frameCountB = frameStepB
                frameCountA = frameStepA
                pendingSeekB = pendingSeekA
            }
        }
        // Besides skipping unreadable videos, this keeps the step below positive, since a zero
        // step would throw.
        if (activity.lastUpdateTime <= 0) return

        withContext(Dispatchers.Main) {
            DurationLabelCoroutine(activity, null).invokeSuspend(Unit)
        }

        Log.e("mInpuitIssue", "mainIsuse=${activity.pendingSeekA}")
        // longer videos are sampled with a wider gap between frames
        interval.element = when (activity.lastUpdateTime) {
            in 0..999 -> activity.lastUpdateTime
            in 1000..5000 -> 1*1000L
            in 5001..15000 -> 3*1000L
            in 15001..30000 -> 7*1000L
            in 30001..60000 -> 15*1000L
            in 60001..300000 -> 40*1000L
            in 300001..600000 -> 60*1000L
            in 600001..1800000 -> 3*60*1000L
            in 1800001..3600000 -> 7*60*1000L
            in 3600001..7200000 -> 15*60*1000L
            in 7200001..10800000 -> 25*60*1000L
            else -> 40*60*1000L
        }

        withContext(Dispatchers.Main) {
            DelayedViewPostCoroutine(activity, null).invokeSuspend(Unit)
        }

        // Each call starts a new list, so frames from an earlier video are dropped.
        activity.frameList = ArrayList()
        Log.e("mVideoInterval","frameInterval"+interval.element)
        // For a 20000 ms video the gap is 7000 ms, giving frames at 0, 7000 and 14000 ms; under
        // 1000 ms only the frame at 0 is taken.
        for (i in 0 until activity.lastUpdateTime step interval.element) {
            // getFrameAtTime expects microseconds, hence the multiplication by 1000.
            val frame = retriever?.getFrameAtTime(i * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            if (frame != null) {
                activity.frameList?.add(frame)
            }
        }
    } catch (e: Throwable) {
        Log.e("mRetriverIssue","crashToGet$e")
    } finally {
        // Released on every way out: an early return, a failure or the end of sampling.
        try {
            retriever?.release()
        } catch (e: Throwable) {
            Log.e("mRetriverIssue","crashToRelaease$e")
        }
    }
}
