/*
 * Hosts the video editing screen: it takes a video from a share or open-with intent or from a
 * passed file list, loads it into two players, shows a strip of preview frames, and applies
 * results that edit screens send back. Intent handling leads to initViews, which wires the views
 * and calls prepareVideo and loadFrames. Those same two calls run again whenever a crop or trim
 * result returns. Play state lives in the selected flag of the play button and is mirrored on
 * mediaPlayer and on the player of playerView. A scroll animation, driven by scrollRunnable on
 * mainHandler, moves the frame strip along with playback, and lifecycle methods pause and stop it.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View

import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import callbacks.ActivityCallback

import databinding.ActivityMainEditingBinding

import androidx.navigation.NavController as c0_2

import extra.blue.line.adsmanager.ADUnitPlacements

import helpers.ExitHelper

import k1.f0_2

import app.core.SharedState
import app.core.EditFlag
import app.core.LoadingDialog

import app.ui.EditorActionRunnable
import app.ui.videoLinkLoader
import app.ui.EditorZoomListener
import app.ui.MainEditingClickListener
import app.ui.EmptyClickListener
import app.ui.videoLoader
import kotlin.jvm.internal.Ref

import adapters.BitmapPreviewAdapter

import albums.AlbumAdapter
import listeners.SplitItemListener
import app.billing.ViewModelFactorySupplier as LoadingDialogInitializer
import progress.ProgressUpdater
import app.background.BackgroundTask
import app.permissions.AppUtils
import feedback.FeedbackUtils

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel

class MainEditingActivity : BaseLanguageActivity(), ActivityCallback {
    /**
     * When true, the next onResume re-enables the main layout that loadFrames disabled and hides
     * the progress bar.
     */
    @JvmField var needsLayoutReset: Boolean = false
    @JvmField var isPlaybackReset: Boolean = false
    @JvmField var videoPath: String? = null
    @JvmField var selectedFiles: ArrayList<AllFilesModel>? = null
    @JvmField var displayMetrics: DisplayMetrics? = null
    @JvmField var playerView: PlayerView? = null
    /**
     * Second player, driven beside playerView's player: play, pause, seek, volume and release
     * calls go to both.
     */
    @JvmField var mediaPlayer: f0_2? = null
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var currentFrame = 0
    @JvmField var frameList: ArrayList<Any>? = null
    @JvmField var isVideoLoaded = false

    @JvmField var isScrubbing = false
    @JvmField var navController: c0_2? = null

    /**
     * Main-looper handler that runs scrollRunnable; stopScrollAnimation removes its pending posts.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val activity: MainEditingActivity = this

    @JvmField var pendingSeekA: Int = 0
    @JvmField var pendingSeekB: Int = 0


    @JvmField var binding: ActivityMainEditingBinding? = null

    @JvmField var isScrollRunning = false
    @JvmField var scrollTargetX = 0
    /**
     * Pixels per millisecond set by startScrollAnimation. Non-zero means an animation has been
     * started, which is how resetPlayback, handleScrollEnd and onPause decide whether to act on
     * the scroll.
     */
    @JvmField var scrollSpeed = 0f
    /**
     * Set when playback stops while a scroll animation exists; startScrollAnimation and
     * startScrollSync clear it.
     */
    @JvmField var isScrollFinished = false
    @JvmField var scrollStartTime = 0L
    @JvmField var scrollRunnable: ProgressUpdater? = null

    @JvmField var scrollOffset = 0
    /**
     * Offset that startScrollSync resumes from, copied from scrollOffset; startScrollAnimation
     * resets both to 0.
     */
    @JvmField var scrollStartOffset = 0
    @JvmField var lastUpdateTime = 0L

    @JvmField var framesAdapter: BitmapPreviewAdapter? = null
    @JvmField var framesRecycler: RecyclerView? = null
    @JvmField var pendingTrimValue = 0
    @JvmField var pendingVolumeValue = 0

    @JvmField var scaleDetector: ScaleGestureDetector? = null

    @JvmField var frameStepA: Int = 0
    @JvmField var frameStepB: Int = 0
    @JvmField var frameCountA: Int = 0
    @JvmField var frameCountB: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("mActRslt", "AA=$requestCode")
        Log.e("mActRslt", "BB=$resultCode")
        Log.e("mActRslt", "CC=${EditFlag.ISVOLUMED.value?.toFloat() ?: 0.0f}")
        // A volume screen that was left with its result applies the stored EditFlag value; a
        // cancelled one changes nothing. A missing value falls back to 0.0f, which mutes both players.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            setVolume(EditFlag.ISVOLUMED.value?.toFloat()?:0.0f)
        }
        if (resultCode != RESULT_OK) return
        Log.e("mActRslt", "A=$resultCode")
        Log.e("mActRslt", "A=$requestCode")
        if (data == null) return
        // Reached only with RESULT_OK and non-null data.
        when (requestCode) {
            1003 -> {
                // The extra defaults to 1.0f, and because it runs after the stored flag was
                // applied above, this value is the one that stays.
                val volume = data.getFloatExtra("VolumeVal", 1.0f)
                setVolume(volume)
            }

            1001 -> {
                // Crop result: videoPath is replaced first so later reads of the field see the
                // cropped file.
                videoPath = data.getStringExtra("CropPath")
                Log.e("mActRslt", "inputVideoPath=${videoPath}")
                Log.e("mClicksPath", "inputVideoPath=${videoPath}")
                prepareVideo(videoPath)
                loadFrames(videoPath,false)
                resetPlayback()
                // The time label goes back to zero to match the seek to 0 done by resetPlayback.
                binding?.mainVideoCurrntTime?.text = "00:00"
            }

            // Any other request code returns a trimmed video
            else -> {
                val trimmedPath = data.getStringExtra("TrimPath")
                Log.e("FFmped_qry", "A=${trimmedPath}")
                Log.e("FFmped_qry", "B=$requestCode")
                Log.e("mFrameLoad","C")
                // The bar is hidden here, but loadFrames below makes it visible again while frames
                // load.
                binding?.mainVideoProgressBar?.visibility = View.GONE
                prepareVideo(trimmedPath)
                videoPath = trimmedPath
                binding?.playerPlayBtn?.post(EditorActionRunnable(this, 2))
                Log.e("FFmped_qry", "CC=${trimmedPath}")
                Log.e("mFrameLoad","B")
                loadFrames(trimmedPath,false)
                resetPlayback()
                binding?.mainVideoCurrntTime?.text = "00:00"
            }
        }

    }

    /**
     * Acts only when the play button shows the playing state, so repeated calls do nothing; both
     * players are paused together.
     */
    fun stopPlayback() {
        if (binding?.playerPlayBtn?.isSelected == true) {
            binding?.playerPlayBtn?.isSelected = false
            mediaPlayer?.g()
            playerView?.player?.pause()
        }
    }

    /**
     * Sets the same volume on both players; 0.0f mutes and 1.0f is the default taken from the
     * volume result extra.
     */
    fun setVolume(value: Float) {
        mediaPlayer?.W(value)
        playerView?.player?.volume = value
    }

    fun handleScrollEnd() {
        Log.e("mHORScrl", "goout=$isPlaybackReset")
        // Only a playing preview is handled; the runnable with code 4 is posted, and a preview
        // update follows 50 ms later through schedulePreviewUpdate.
        if (binding?.playerPlayBtn?.isSelected == true) {
            binding?.playerPlayBtn?.post(EditorActionRunnable(this, 4))
            Log.e("mPaused", "AAA${scrollSpeed}")
            if (scrollSpeed != 0f) isScrollFinished = true
            schedulePreviewUpdate()

        }
    }

    override fun onBackPressed() {
        // The progress bar is hidden before the default back handling runs.
        binding?.mainVideoProgressBar?.visibility = View.GONE
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = ActivityMainEditingBinding.inflate(layoutInflater)
        // The binding must be set before handleIntent, because initViews and loadFrames reach
        // views through it.
        binding = inflated
        setContentView(inflated.root)
        binding?.root?.let { AppUtils.applyInsetsListener(this, it) }
        // frameList starts empty on every create, before any intent is handled.
        frameList = ArrayList()
        Log.e("mActRslt", "creatd$requestedOrientation")
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Scroll callbacks are removed first so no queued step runs against released players. The
        // players are released only when mediaPlayer was created.
        stopScrollAnimation()
        if (mediaPlayer != null) {
            mediaPlayer?.M()
            playerView?.player?.release()
        }
        super.onDestroy()
    }

    @JvmField var isPaused = false
    override fun onPause() {
        Log.e("mActRslt", "Paused")
        // Same as stopPlayback, but it also marks a running scroll as finished. isPaused is set
        // whether or not anything was playing.
        if (binding?.playerPlayBtn?.isSelected == true) {
            binding?.playerPlayBtn?.isSelected = false
            mediaPlayer?.g()
            if(scrollSpeed != 0f)
            isScrollFinished = true
            playerView?.player?.pause()
        }
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        Log.e("mActRslt","REumed=A")
        // The premium icon and the ad list share one check, so both are shown or hidden together.
        binding?.editPremiumIcon?.visibility =
            if (!com.bumptech.glide.e_2.k(this)) View.VISIBLE else View.GONE
        if (AppUtils.isOnline(this)) {
            binding?.adContainerList?.visibility =
                if (!com.bumptech.glide.e_2.k(this)) View.VISIBLE else View.GONE
            // The ad list is forced hidden when the "show_edit_native_ad" check fails or when
            // SharedState.pendingCount has reached 2. Reaching 2 also resets the count to 0.
            if (!com.bumptech.glide.e_2.D("show_edit_native_ad") || SharedState.pendingCount == 2) {
                SharedState.pendingCount = 0
                binding?.adContainerList?.visibility = View.GONE
            }
        }
        updateEditIndicator()
        isPaused = false
        // Undoes the lock from loadFrames exactly once: every view except the back arrow is
        // enabled again, and the flag is cleared.
        if (needsLayoutReset) {
            binding?.mainLayout?.let {
                val backArrow = findViewById<View>(R.id.main_edit_back_arrow)
                AppUtils.setEnabledExcept(
                    it,
                    true,
                    listOf<View>(backArrow)
                )
            }
            binding?.mainVideoProgressBar?.visibility = View.GONE
            needsLayoutReset = false
            binding?.horizontalScrollView?.post(EditorActionRunnable(this, 3))
        }
        // The same task is launched for the internal and the external cache directory.
        AppUtils.launchFileTask(this, cacheDir)
        AppUtils.launchFileTask(this, externalCacheDir)

        super.onResume()

    }

    /**
     * The strip is rewound only if an animation has run (scrollSpeed non-zero); the player always
     * seeks to 0.
     */
    fun resetPlayback() {
        isPlaybackReset = false
        if (scrollSpeed != 0f){
            stopScrollAnimation()
            scrollOffset = 0
            binding?.horizontalScrollView?.scrollTo(0, 0)
        }
        playerView?.player?.apply {
            seekTo(0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The three branches are exclusive: share, open-with, or a launch carrying "mSELECTEDList". A
     * share or view whose MIME type is neither video/ nor audio/ does nothing. Without storage
     * permission the activity reports it and finishes.
     */
    fun handleIntent(intent: Intent) {
        Log.e("mVideosLink", "Send=Action${intent.action}")
        Log.e("mVideosLink", "isInIntent${intent.action}")
        when {
            // Shared video or audio
            intent.action == Intent.ACTION_SEND -> {
                if (intent.type?.startsWith("video/") == true || intent.type?.startsWith(
                        "audio/"
                    ) == true
                ) {
                    FeedbackUtils.sendFeedbackEmail(this, "video_played_from_share")
                    if (AppUtils.hasStoragePermission(this)) {
                        loadMediaFromIntent(intent, true)
                    } else {
                        ExitHelper.handleMissingPermission(this)
                        finish()
                    }
                }
            }

            // Video or audio opened with this app
            intent.action == Intent.ACTION_VIEW -> {
                if (intent.type?.startsWith("video/") == true || intent.type?.startsWith(
                        "audio/"
                    ) == true
                ) {
                    FeedbackUtils.sendFeedbackEmail(this, "video_played_from_openwith")
                    if (AppUtils.hasStoragePermission(this)) {
                        loadMediaFromIntent(intent, false)
                    } else {
                        ExitHelper.handleMissingPermission(this)
                        finish()
                    }
                }
            }

            else -> {
                selectedFiles =
                    intent.getParcelableArrayListExtra<AllFilesModel>("mSELECTEDList")
                initViews()
            }
        }
    }


    /**
     * The media comes from EXTRA_STREAM when isMultiShare is true and from intent.data otherwise.
     * An EXTRA_STREAM that is not a Uri counts as null.
     */
    fun loadMediaFromIntent(intent: Intent, isMultiShare: Boolean) {
        val media = if (isMultiShare) {
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        } else {
            intent.data
        }

        if (media != null) {
            // The list starts empty and videoLinkLoader runs on the main dispatcher with the Uri.
            selectedFiles = arrayListOf()
            CoroutineScope(Dispatchers.Main).launch { videoLinkLoader(media, this@MainEditingActivity) }
        } else {
            selectedFiles = intent.getParcelableArrayListExtra("mSELECTEDList")
            // With no media and no list there is nothing to open: the same message as an
            // unreadable video.
            if (selectedFiles.isNullOrEmpty()) AppUtils.showToast(this, getString(R.string.videoNotSuppoertedTxt)) else initViews()
            Log.d("mVideosLink", "Received Error")
        }
    }

    /**
     * Both existing players are released at once. BackgroundTask with code 7 and the new path is
     * then posted 10 ms later. If playerView is null, nothing is posted.
     */
    fun prepareVideo(inputVideoPath: String?) {
        mediaPlayer?.M()
        if (playerView?.player != null) {
            playerView?.player?.release()
        }
        playerView?.postDelayed(BackgroundTask(this, 7, inputVideoPath), 10)
    }

    /**
     * Precondition: the first entry of selectedFiles must exist and have a non-null filePath, and
     * bottom_fragment_container must hold a NavHostFragment.
     */
    fun initViews() {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.bottom_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        videoPath = selectedFiles?.get(0)?.filePath!!

        val app = application as? AllLevelApp
        // The export interstitial is requested only when the application is an AllLevelApp, its
        // export ad has not been shown, the device is online and no ad is already pending.
        if (app != null && !app.exportAdShown && AppUtils.isOnline(this)){
            if(app.pendingInterAd == null) {
                app.loadInterAd(
                    {},
                    ADUnitPlacements.INTER_EXPORT_AD,
                    "show_export_inter_ad",
                    "ExportInterStitial"
                )
            }
        }
        binding?.adContainerList?.postDelayed(EditorActionRunnable(this, 1), 50)

        val processingText = getString(R.string.Proccesing_txt)
        // The initializer runs at once because value is read straight away.
        loadingDialog = lazy(LoadingDialogInitializer(this, 2, processingText)).value as LoadingDialog
        // playerView must be assigned before prepareVideo, which posts its task on this view.
        playerView = binding?.imageViewerVideoView
        prepareVideo(videoPath)
        framesRecycler = binding?.mainFramsRecyclerview
        framesRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        framesAdapter = BitmapPreviewAdapter()

        // Touches on the frame strip go to a listener built with this activity and code 1.
        framesRecycler?.setOnTouchListener(com.google.android.material.textfield.h_2(this, 1))

        framesRecycler?.adapter = framesAdapter
        val horizontalManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.mainSplitRecyclerview?.layoutManager = horizontalManager
        val splitAdapter =
            AlbumAdapter(this@MainEditingActivity, SplitItemListener(this, 0))
        binding?.mainSplitRecyclerview?.adapter = splitAdapter


        scaleDetector = ScaleGestureDetector(
            activity,
            EditorZoomListener(this)
        )

        runOnUiThread(EditorActionRunnable(this, 0))

        displayMetrics = applicationContext?.resources?.displayMetrics

        // Half-screen padding on both sides of the scroll views
        binding?.horizontalScrollView?.setPadding(
            if (displayMetrics != null) displayMetrics?.widthPixels?.div(2) ?: 0 else 0,
            0,
            if (displayMetrics != null) displayMetrics?.widthPixels?.div(2) ?: 0 else 0,
            0
        )

        binding?.horizontalSplitScrollView?.setPadding(
            if (displayMetrics != null) displayMetrics?.widthPixels?.div(2) ?: 0 else 0,
            0,
            if (displayMetrics != null) displayMetrics?.widthPixels?.div(2) ?: 0 else 0,
            0
        )
        Log.e("mFrameLoad","A")

        // Passes true as isAuto, while the crop and trim results pass false.
        loadFrames(videoPath,true)
        val mainHandler = Handler(Looper.getMainLooper())

        binding?.editPremiumIcon?.setOnClickListener(MainEditingClickListener(this, 0))
        binding?.mainEditBackArrow?.setOnClickListener(MainEditingClickListener(this, 1))
        binding?.cropResetBtn?.setOnClickListener(MainEditingClickListener(this, 2))
        binding?.mainEditInfoIcon?.setOnClickListener(EmptyClickListener())
        binding?.exportBtn?.setOnClickListener(MainEditingClickListener(this, 3))

    }



    /**
     * Locks every view in the main layout except the back arrow and shows the progress bar before
     * loading frames. videoLoader then runs on the IO dispatcher with a new LongRef.
     * inputVideoPath must not be null.
     */
    fun loadFrames(inputVideoPath: String?, isAuto: Boolean) {
        binding?.mainLayout?.let {
            val backArrow = findViewById<View>(R.id.main_edit_back_arrow)
            AppUtils.setEnabledExcept(
                it,
                false,
                listOf<View>(backArrow)
            )
        }
        binding?.mainVideoProgressBar?.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch { videoLoader(this@MainEditingActivity, inputVideoPath!!, isAuto, Ref.LongRef()) }

    }

    fun showEditOverlay(){
        binding?.videoControlerLay?.visibility = View.VISIBLE
    }

    fun hideEditOverlay() {
        binding?.videoControlerLay?.visibility = View.GONE
    }

    /** Plays or pauses the preview for an editing panel. */
    fun editPlayPause(play: Boolean) {
        // Play marks the button as playing and starts only mediaPlayer. Pause goes through
        // stopPlayback, which acts only when the button was playing.
        if (play) {
            binding?.playerPlayBtn?.isSelected = true
            mediaPlayer?.h()
        } else {
            stopPlayback()
        }
    }

    fun editSeekto(positionMs: Long) {
        mediaPlayer?.seekTo(positionMs)
    }

    /** Applies and records the volume the volume panel chose. */
    fun enableSelectedVolumeChange(volume: Float) {
        setVolume(volume)
        // Stored as text; onActivityResult reads it back with toFloat and uses 0.0f if there is no
        // value.
        EditFlag.ISVOLUMED.value = volume.toString()
        EditFlag.ISVOLUMED.enabled = true
    }

    fun setControlsVisible(visible: Boolean) {
        // One flag switches the export button, frame strip, time row and reset button together.
        val visibility = if (visible) View.VISIBLE else View.GONE

        binding?.exportBtn?.visibility = visibility
        binding?.videoFramsListLayout?.visibility = visibility
        binding?.mainVideoTimeLay?.visibility = visibility
        binding?.cropResetBtn?.visibility = visibility
    }


/**
 * Ignored while an animation runs. Speed is distance over duration: a target of 3000 px over 10000
 * ms gives 0.3 px per ms. Offsets start at 0, and the runnable is posted only if it exists.
 */
fun startScrollAnimation(targetX: Int, duration: Long) {
    if (isScrollRunning) return

    isScrollRunning = true
    isScrollFinished = false
    scrollStartTime = System.currentTimeMillis()
    scrollTargetX = targetX

    val totalDistance = targetX
    scrollSpeed = totalDistance.toFloat() / duration.toFloat()

    scrollOffset = 0
    scrollStartOffset = 0

    scrollRunnable?.let { mainHandler.post(it) }
}

    /**
     * Continues from the current scrollOffset toward a new target, keeping scrollSpeed and
     * isScrollRunning as they are.
     */
    fun startScrollSync(targetX: Int) {
        Log.e("mScBtn", "B$scrollRunnable")
        Log.e("mScBtn", "C$scrollOffset")
        isScrollFinished = false
        scrollTargetX = targetX
        scrollStartTime = System.currentTimeMillis()
        scrollStartOffset = scrollOffset
        scrollRunnable?.let { mainHandler.post(it) }
    }


    /**
     * Clears the running flag and drops any queued post of the runnable; scrollSpeed is left
     * unchanged.
     */
    fun stopScrollAnimation() {
        isScrollRunning = false
        scrollRunnable?.let { mainHandler.removeCallbacks(it) }
    }


    /**
     * Posts code 5 after 50 ms on the play button, so nothing runs if the binding is gone.
     */
    fun schedulePreviewUpdate() {
        binding?.playerPlayBtn?.postDelayed(EditorActionRunnable(this, 5), 50)

    }


    /**
     * Same 50 ms delay as schedulePreviewUpdate, with code 11.
     */
    fun scheduleUiUpdate() {
        binding?.playerPlayBtn?.postDelayed(EditorActionRunnable(this, 11), 50)
    }

    fun updateEditIndicator() {
        // The reset button shows as selected when any of the five edit flags is on. When none is,
        // the preview's rotation goes back to 0 and the surface's scaleX back to 1.
        if(EditFlag.ISVOLUMED.enabled || EditFlag.ISROTATED.enabled || EditFlag.ISFLIPED.enabled || EditFlag.ISTRIMED.enabled || EditFlag.ISCROPED.enabled) {
            binding?.cropResetBtn?.isSelected = true
        }else {
            binding?.cropResetBtn?.isSelected = false
            playerView?.rotation = 0f
            playerView?.videoSurfaceView?.scaleX = 1f
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // The nav controller handles up first; super runs when the controller is null or has
        // nothing to pop.
        return (navController?.navigateUp()
            ?: false) ||
                super.onSupportNavigateUp()
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
