/*
 * A suspend function run in a coroutine scope. It exports the editor's video, clipped to the
 * fragment's startMs..endMs, into outputPath and waits for the outcome. On success it switches the
 * editor to the new file. isSaving is true only while the export runs.
 */
package trim

import androidx.media3.common.MediaItem
import app.core.EditFlag
import c3.l0_2
import c3.m_2
import c3.n1_2
import c3.o0_2
import c3.o1_2
import c3.y_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment

/**
 * The trim panel's save step: the editor's video, clipped to the panel's range, is written to the
 * panel's output file, and the editor then plays and lists the frames of that file, as it does with
 * the trim screen's result.
 */
class TrimSaveJob(private val fragment: TrimFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the editor activity, its videoPath or the output path is null, the job returns before
        // isSaving is set and nothing changes.
        val activity = fragment.editingActivity ?: return
        val input = activity.videoPath ?: return
        val output = fragment.outputPath ?: return
        fragment.isSaving = true
        val clipping = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(fragment.startMs).setEndPositionMs(fragment.endMs).build()
        val clipped = MediaItem.Builder().setUri(input).setClippingConfiguration(clipping).build()
        // The deferred carries the export's outcome into the coroutine: a completes it with true,
        // c with false, and await suspends until one of them runs.
        val finished = CompletableDeferred<Boolean>()
        val builder = n1_2(activity)
        builder.e.a(object : o1_2 {
            override fun a(composition: m_2?, exportResult: o0_2?) { finished.complete(true) }
            override fun c(composition: m_2?, exportResult: o0_2?, exportException: l0_2?) { finished.complete(false) }
        })
        builder.a().f(y_2(clipped).a(), output)
        // On success, the player is prepared with the output first. videoPath then points at the
        // output, so a later trim clips the trimmed file, and frames are reloaded before playback
        // resets.
        if (finished.await()) {
            EditFlag.ISTRIMED.enabled = true
            activity.prepareVideo(output)
            activity.videoPath = output
            activity.loadFrames(output, false)
            activity.resetPlayback()
        }
        // Also reached after a failed export, so isSaving drops once await returns.
        fragment.isSaving = false
    }
}
