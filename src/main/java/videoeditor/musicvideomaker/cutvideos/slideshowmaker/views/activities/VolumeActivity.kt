/*
 * Plays one video, whose path comes from the "FilePath" intent extra, and lets the user set its
 * playback volume with a seek bar. onCreate binds the views, replaces any earlier player with a
 * fresh one and prepares the video. It then seeds the seek bar and labels from EditFlag.ISVOLUMED
 * and attaches the listeners. setVolume pushes a value to both the held player and the player
 * attached to playerView, and onDestroy releases that player. The volume field is shared between
 * these steps as a gain where 1.0 shows as 100 on the seek bar.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.preference.i_2
import callbacks.ActivityCallback
import bindings.MiniPlayerBinding
import app.core.EditFlag
import app.core.SharedState
import app.permissions.AppUtils
import app.ui.TrimPlayerListener
import app.ui.VolumeActionTask
import app.ui.VolumeClickListener
import media.MediaItemBuilder
import androidx.media3.datasource.DefaultDataSourceFactory
import playback.ExoPlayerImpl
import playback.PlayerBuilder
import mediasource.ProgressiveFactory
import viewfinder.ViewFinder
import java.util.Collections
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R

class VolumeActivity : BaseLanguageActivity(), ActivityCallback {
    @JvmField
    var isReady: Boolean = false
    @JvmField
    var binding: MiniPlayerBinding? = null
    @JvmField
    var player: ExoPlayerImpl? = null
    @JvmField
    var playerView: PlayerView? = null
    /**
     * Gain applied to playback: 1f by default, but onCreate overwrites it from EditFlag.ISVOLUMED,
     * or 0 when that has no value.
     */
    @JvmField
    var volume = 1f

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Gives one 80 ms buzz, and only if the device reports a vibrator.
         */
        @JvmStatic
        fun vibrate(activity: VolumeActivity) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val canVibrate = vibrator.hasVibrator()
            if (canVibrate) {
                // VibrationEffect exists only from API 26; older devices fall back to the plain
                // duration overload.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(80)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_volume, null, false)
        // Every required view is looked up in order; the first missing one aborts with its resource name
        var id = R.id.bottomAdjustLay
        // id always holds the last ID tried, so the exception below can name the view that was
        // missing.
        val newBinding = run bind@{
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) == null) return@bind null
            id = R.id.crop_back_arrow
            val backArrow = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.crop_toolbar_lay
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) == null) return@bind null
            id = R.id.done_btn_txt
            val doneButton = ViewFinder.findChildViewById(view, id) as ImageButton? ?: return@bind null
            id = R.id.imageViewer_video_view
            val videoView = ViewFinder.findChildViewById(view, id) as PlayerView? ?: return@bind null
            id = R.id.mVideoPlayerMainLayout
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) == null) return@bind null
            id = R.id.player_play_btn
            val playButton = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.video_controler_lay
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) == null) return@bind null
            id = R.id.viewVideoProgressBar
            val progressBar = ViewFinder.findChildViewById(view, id) as ProgressBar? ?: return@bind null
            id = R.id.volume_icon
            val volumeIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.volume_max_vlue
            val maxValue = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.volume_min_vlue
            val minValue = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.volumeSeekbar
            val volumeSeekBar = ViewFinder.findChildViewById(view, id) as SeekBar? ?: return@bind null
            id = R.id.volume_seekbar_layout
            if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) == null) return@bind null
            id = R.id.volumeSeekbar_layout
            if ((ViewFinder.findChildViewById(view, id) as RelativeLayout?) == null) return@bind null
            id = R.id.volume_txt
            if ((ViewFinder.findChildViewById(view, id) as TextView?) == null) return@bind null
            // The container layouts are only checked for presence; the binding keeps just the root
            // and nine child views.
            MiniPlayerBinding(
                view as ConstraintLayout, backArrow, doneButton, videoView, playButton,
                progressBar, volumeIcon, maxValue, minValue, volumeSeekBar
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        binding = newBinding
        setContentView(newBinding.rootLayout)
        binding?.rootLayout?.let { parent ->
            val uri = SharedState.uri
            AppUtils.applyInsetsListener(this@VolumeActivity, parent)
        }
        playerView = binding?.playerView
        val stringExtra = intent.getStringExtra("FilePath")
        binding?.spinner?.visibility = View.VISIBLE
        // Any player left over is released before a new one is built, so two players never hold
        // the decoder at once.
        player?.release()
        // The view may still hold a player that is not the one in the field, so that one is
        // released too.
        if (playerView?.player != null) {
            playerView?.player?.let {
                (it as ExoPlayerImpl).release()
            }
        }
        player = PlayerBuilder(this).build()
        // The MIME type is fixed to MP4 whatever the file is, so the extractor does not have to
        // detect the container.
        val mediaItem = MediaItemBuilder().apply {
            setUri(stringExtra)
            mimeType = "application/mp4"
        }.build()
        // The default data source factory is wrapped in the progressive factory, which then builds
        // one media source from the item.
        DefaultDataSourceFactory(this).run {
            ProgressiveFactory(this)
        }.run {
            createMediaSource(mediaItem)
        }.also { source ->
            player?.apply {
                clearMediaItems()
                val mediaItems = Collections.singletonList(source)
                clearMediaItems()
                // The single source replaces whatever the player held, and prepare starts
                // buffering so playback can begin without a further load call.
                setMediaSources(mediaItems)
                prepare()
            }
        }
        // Attaching the player here is what makes playerView.player and player the same object in
        // setVolume and onDestroy.
        playerView?.player = player
        Log.e("isFliped", "ISFLIPED${EditFlag.ISFLIPED.enabled}")
        player?.listeners?.add(TrimPlayerListener(this@VolumeActivity, 3))
        // A missing flag value falls back to 0, which shows as muted rather than as full volume.
        volume = EditFlag.ISVOLUMED.value?.toFloat() ?: 0.0f
        Log.e("mVolV", "A=$volume")
        // With a max of 200 the seek bar covers 0 to 2.0 times the gain, with 100 standing for
        // 1.0.
        binding?.seekBar?.max = 200
        // This control is shown as selected only when the gain is exactly zero.
        binding?.forwardButton?.isSelected = volume == 0.0f
        // The gain is scaled by 100 and truncated, so 0.756 becomes progress 75 and the label
        // reads "75".
        binding?.seekBar?.progress = (volume * 100.0f).toInt()
        binding?.timeLabel?.text = (volume * 100.0f).toInt().toString()
        binding?.titleLabel?.text = binding?.seekBar?.max?.toString()
        binding?.seekBar?.setOnSeekBarChangeListener(i_2(this, 2))
        binding?.coverImage?.setOnClickListener(VolumeClickListener(this, INITIAL_STATE))
        binding?.thumbnailView?.setOnClickListener(VolumeClickListener(this, 1))
        binding?.playPauseButton?.setOnClickListener(VolumeClickListener(this, 2))
        binding?.forwardButton?.setOnClickListener(VolumeClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs only when a player was built; the view's player is then released as well,
        // in case it is a different one.
        if (player != null) {
            player?.release()
            if (playerView?.player != null) {
                playerView?.player?.let {
                    (it as ExoPlayerImpl).release()
                }
            }
        }
    }

    override fun onPause() {
        // Posting with a 50 ms delay runs the task on the main thread after onPause has returned.
        binding?.thumbnailView?.postDelayed(VolumeActionTask(this, 0), 50L)
        super.onPause()
    }

    /**
     * Both references are set because the field and the view's player can differ if the view holds
     * another player.
     */
    fun setVolume(volume: Float) {
        Log.e("mVolumeIssue", "mValue=$volume")
        player?.volume = volume
        playerView?.player?.let {
            (it as ExoPlayerImpl).volume = volume
        }
    }

}
