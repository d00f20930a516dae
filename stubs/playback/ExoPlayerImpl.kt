package playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * Shrunk names for media3's ExoPlayer (its implementation class is not public): the real player
 * built by ExoPlayer.Builder, with the member names the code calls. The other player names
 * (c1.g_2, k1.ExoPlayerImpl, k1.f0_2 ...) extend it, so one player serves them all.
 */
open class ExoPlayerImpl(@JvmField val base: ExoPlayer) : ExoPlayer by base {
    @JvmField val listeners = PlayerListeners(base)
    @JvmField val l = listeners
    @JvmField val a = Timeline.Window()

    fun M() = release()
    fun W(volume: Float) = setVolume(volume)
    fun L() = prepare()
    fun Q(sources: List<MediaSource>) = setMediaSources(sources)
    fun c0() {}
    fun y(): Timeline = currentTimeline
    fun B(): Long = duration
    fun D(): Int = playbackState
    fun w(): Long = currentPosition
    fun g() = pause()
    fun h() = play()
    /**
     * command is ignored: the seek stays in the current media item.
     */
    fun j(command: Int, positionMs: Long) = seekTo(positionMs)
    fun n(item: MediaItem) = setMediaItem(item)
}

/** The player's listener list under the names the code calls. */
class PlayerListeners(private val player: Player) {
    fun add(listener: Player.Listener) = player.addListener(listener)
    fun a(listener: Player.Listener) = add(listener)
    fun addListener(listener: Player.Listener) = add(listener)
}

/** Shrunk name for ExoPlayer.Builder: builds the player above. */
class PlayerBuilder(private val context: android.content.Context) {
    fun build(): k1.f0_2 = k1.f0_2(ExoPlayer.Builder(context).build())
    fun a(): k1.f0_2 = build()
}
