/*
 * Lets the user pick a resolution and a frame rate for a video and shows an estimated output size.
 * onCreate inflates the layout, checks that every required view exists, and wraps the views in a
 * ScrollLayoutBinding. It then fills in the option labels, reads the input video's duration and
 * bitrate from the ExportParams extra, and calls updateEstimatedSize. The estimate is built from
 * the current text of slotL (resolution) and slotG (frame rate) and the stored duration in
 * seconds. Changing those labels has no effect on dayLabel until updateEstimatedSize runs again.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities

import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ScrollLayoutBinding
import callbacks.ActivityCallback
import app.core.LoadingDialog
import app.billing.ViewModelFactorySupplier
import viewfinder.ViewFinder
import app.ui.ConsumeTouchListener
import app.ui.ScrollAnimationTask
import app.ui.SelectQualityClickListener
import models.ExportParams
import app.permissions.AppUtils
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements ActivityCallback, and its instance is passed to each SelectQualityClickListener and
 * to ScrollAnimationTask.
 */
class SelectQualityActivity : BaseLanguageActivity(), ActivityCallback {

    @JvmField var selectedData: ExportParams? = null
    /**
     * A public mutable flag. The code shown here never reads or writes it.
     */
    @JvmField var pendingFlag = false
    var displayMetrics: DisplayMetrics? = null

    /**
     * Set once in onCreate before setContentView and never reset. Later methods still go through
     * ?. calls, so they do nothing if it is null.
     */
    @JvmField var binding: ScrollLayoutBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend beyond the screen bounds. The insets listener applied to the root
        // layout below is registered against this full-bleed window.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Inflated without a parent, so the view is only attached by setContentView further down.
        val rootView = layoutInflater.inflate(R.layout.activity_select_quality, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = 0
        // Each lookup first stores its id in missingId. The first absent view returns null from
        // this labeled block, and missingId still names that view. Lookups whose result is
        // discarded only check that the view exists.
        val inflatedBinding = run bind@{
            missingId = R.id.esatimtSizeLay
            val estimateSizeLayout = ViewFinder.findChildView(rootView, missingId) as ConstraintLayout? ?: return@bind null
            missingId = R.id.estimat_size_slctd_txt
            val estimateSizeSelectedText = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.estimat_size_title_txt
            ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.export_btn
            val exportButton = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.format_1_txt
            val format1Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.format_2_txt
            val format2Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.format_scroll
            val formatScroll = ViewFinder.findChildView(rootView, missingId) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.format_slctd_txt
            val formatSelectedText = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.format_title_txt
            val formatTitleText = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.fram_rate_scroll
            val frameRateScroll = ViewFinder.findChildView(rootView, missingId) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.frame_rate_1_txt
            val frameRate1Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.frame_rate_2_txt
            val frameRate2Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.frame_rate_3_txt
            val frameRate3Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.frame_rate_slctd_txt
            val frameRateSelectedText = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.frame_rate_title_txt
            ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            // An unchecked cast that throws ClassCastException if the layout root is not a
            // ConstraintLayout. The same root is passed twice to the binding constructor.
            val rootLayout = rootView as ConstraintLayout
            missingId = R.id.quality_view
            ViewFinder.findChildView(rootView, missingId) ?: return@bind null
            missingId = R.id.resolution_scroll
            val resolutionScroll = ViewFinder.findChildView(rootView, missingId) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.rsltion_1_txt
            val resolution1Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_2_txt
            val resolution2Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_3_txt
            val resolution3Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_4_txt
            val resolution4Text = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_add_btn
            ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_slctd_txt
            val resolutionSelectedText = ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            missingId = R.id.rsltion_title_txt
            ViewFinder.findChildView(rootView, missingId) as TextView? ?: return@bind null
            ScrollLayoutBinding(
                rootLayout, estimateSizeLayout, estimateSizeSelectedText, exportButton, format1Text, format2Text,
                frameRate1Text, formatTitleText, formatSelectedText, resolutionSelectedText, resolution3Text, frameRateScroll,
                resolution4Text, formatScroll, rootLayout, resolutionScroll, frameRate3Text, frameRateSelectedText,
                frameRate2Text, resolution1Text, resolution2Text
            )
        }
        // Turns a missing view into a crash that names the resource, for example the entry name
        // behind R.id.export_btn.
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
        setContentView(rootView)
        binding?.rootLayout?.let {
            AppUtils.applyInsetsListener(this, it)
        }
        // as? yields null on a missing or mismatched extra. In that case file stays null, all
        // metadata reading is skipped, and the numeric fields keep their defaults of 1.
        selectedData = intent.getSerializableExtra("mSELECTEDData") as? ExportParams?
        displayMetrics = applicationContext?.resources?.displayMetrics
        val loaderFactory = ViewModelFactorySupplier(this, 2, getString(R.string.Proccesing_txt))
        val loadingDialog = lazy(loaderFactory).value as LoadingDialog
        // Non-null casts that throw if a view has no margin layout params. Each of the four views
        // gets a left margin of half the screen width and a top margin of 50 px. For example, a
        // 1080 px wide display gives a 540 px left margin, and a null displayMetrics gives 0.
        val slotMParams = binding?.slotM?.layoutParams as ViewGroup.MarginLayoutParams
        slotMParams.setMargins((displayMetrics?.widthPixels ?: 0) / 2, 50, 0, 0)
        binding?.slotM?.layoutParams = slotMParams
        val slotCParams = binding?.slotC?.layoutParams as ViewGroup.MarginLayoutParams
        slotCParams.setMargins((displayMetrics?.widthPixels ?: 0) / 2, 50, 0, 0)
        binding?.slotC?.layoutParams = slotCParams
        val bottomScrollParams = binding?.bottomScrollView?.layoutParams as ViewGroup.MarginLayoutParams
        bottomScrollParams.setMargins((displayMetrics?.widthPixels ?: 0) / 2, 50, 0, 0)
        binding?.bottomScrollView?.layoutParams = bottomScrollParams
        val headerParams = binding?.headerLayout?.layoutParams as ViewGroup.MarginLayoutParams
        headerParams.setMargins((displayMetrics?.widthPixels ?: 0) / 2, 50, 0, 0)
        binding?.headerLayout?.layoutParams = headerParams
        (binding?.slotL as TextView?)?.text = "1080p"
        (binding?.slotH as TextView?)?.text = "360p"
        (binding?.slotI as TextView?)?.text = "720p"
        (binding?.slotJ as TextView?)?.text = "1080p"
        (binding?.slotK as TextView?)?.text = "4k"
        (binding?.slotG as TextView?)?.text = "30fps"
        (binding?.slotD as TextView?)?.text = "24fps"
        (binding?.slotE as TextView?)?.text = "25fps"
        (binding?.slotF as TextView?)?.text = "30fps"


        // Released after the if block even when extraction throws, because the catch below
        // swallows every Throwable.
        val mmr = MediaMetadataRetriever()
        val file =
            selectedData?.inputPath?.let { File(it) }
        if (file?.exists() == true) {
            try {
                mmr.setDataSource(selectedData?.inputPath)
                // Duration is in milliseconds. A missing value becomes 0, and a non-numeric value
                // throws inside the try.
                videoDuration =
                    (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0").toLong()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val frameCount =
                        (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                            ?: "0").toLong()
                }
                // Defaults to 1 when missing, so the ratio below never divides by zero. The
                // bitrate is in bits per second.
                bitRate =
                    (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) ?: "1").toLong()
                val width =
                    (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0").toLong()
                val height =
                    (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0").toLong()
                // First shows the real file size in dayLabel. updateEstimatedSize then overwrites
                // it, unless an exception comes first.
                fileSize = file.length()
                binding?.dayLabel?.text = (AppUtils.formatFileSize(fileSize))
                Log.d("mVideoData", "videoDuration: $videoDuration")
                Log.d("mVideoData", "vBitRate: $bitRate")
                if (bitRate > 0) {
                    // File bytes divided by bytes per second. For example, 10,000,000 bytes at
                    // 8,000,000 bps gives 10,000,000 / 1,000,000 = 10. The value is only logged.
                    compressionRatio = fileSize / (bitRate / 8.toDouble())
                    Log.d("mVideoData", "Compression ratio: ${compressionRatio.toInt()}")
                }

                // Truncates toward zero, so 65,432 ms becomes 65 s and anything under 1000 ms
                // becomes 0, which makes the estimate 0.
                videoDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(videoDuration)
                // Reached only on a successful read, so a missing or unreadable file leaves these
                // three views without touch listeners and leaves the estimate unset.
                binding?.slotM?.setOnTouchListener(ConsumeTouchListener(0))
                binding?.slotC?.setOnTouchListener(ConsumeTouchListener(1))
                binding?.bottomScrollView?.setOnTouchListener(ConsumeTouchListener(2))
                updateEstimatedSize()
            } catch (th: Throwable) {
                Log.d("mVideoData", "Compression Error: $th")
            }
        }
        mmr.release()
        // Each label or view gets a listener with a distinct index from 0 to 13. Clicks are told
        // apart only by that index.
        binding?.slotL?.setOnClickListener(SelectQualityClickListener(this,0))
        binding?.weekLabel?.setOnClickListener(SelectQualityClickListener(this,5))
        binding?.slotH?.setOnClickListener(SelectQualityClickListener(this,6))
        binding?.slotI?.setOnClickListener(SelectQualityClickListener(this,7))
        binding?.slotJ?.setOnClickListener(SelectQualityClickListener(this,8))
        binding?.slotK?.setOnClickListener(SelectQualityClickListener(this,9))
        binding?.slotG?.setOnClickListener(SelectQualityClickListener(this,10))
        binding?.slotD?.setOnClickListener(SelectQualityClickListener(this,11))
        binding?.slotE?.setOnClickListener(SelectQualityClickListener(this,12))
        binding?.slotF?.setOnClickListener(SelectQualityClickListener(this,13))
        binding?.slotA?.setOnClickListener(SelectQualityClickListener(this,1))
        binding?.monthLabel?.setOnClickListener(SelectQualityClickListener(this,2))
        binding?.topScrollView?.setOnClickListener(SelectQualityClickListener(this,3))
        binding?.contentLayout?.setOnClickListener(SelectQualityClickListener(this,4))

    }

    /**
     * These initializers run when the instance is constructed, before onCreate, so the values
     * exist even though they are declared after it.
     */
    var videoWidth = 1
    var videoHeight = 1
    var videoDurationSeconds: Long = 1
    var fileSize: Long = 1L
    var compressionRatio: Double = 1.0
    var bitRate: Long = 1L
    var videoDuration = 1L

    /**
     * Maps slotL text to a height and width, with any unrecognized text falling back to 360p, that
     * is 640×360. It maps slotG text to fps, with unrecognized text falling back to 24.
     */
    fun updateEstimatedSize() {
        videoHeight = if ((binding?.slotL as TextView?)?.text == "360p") {
            360
        } else if ((binding?.slotL as TextView?)?.text == "720p") 720
        else if ((binding?.slotL as TextView?)?.text == "1080p") 1080
        else if ((binding?.slotL as TextView?)?.text == "4k") 2160
        else 360
        videoWidth = if ((binding?.slotL as TextView?)?.text == "360p") {
            640
        } else if ((binding?.slotL as TextView?)?.text == "720p") 1280
        else if ((binding?.slotL as TextView?)?.text == "1080p") 1920
        else if ((binding?.slotL as TextView?)?.text == "4k") 3840
        else 640

        val frameRateI: Int = when {
            (binding?.slotG as TextView?)?.text == "24fps" -> 24
            (binding?.slotG as TextView?)?.text == "25fps" -> 25
            (binding?.slotG as TextView?)?.text == "30fps" -> 30
            (binding?.slotG as TextView?)?.text == "50fps" -> 50
            else -> 24
        }

        val audioBitRate = 128 * 1000L
        val bitsPerPixel = 0.1
        Log.e("mVideoData","bitsPerPixel $bitsPerPixel")
        val fps = frameRateI
        // Int arithmetic stays in range even at the largest case: 3840 × 2160 × 50 = 414,720,000.
        val totalPixels = videoHeight * videoWidth
        // Assumes 0.1 bits per pixel per frame. For 1080p at 30 fps: 2,073,600 × 30 × 0.1 =
        // 6,220,800 bits/s.
        val videoSizeBits = totalPixels * fps * bitsPerPixel
        // video bits per second plus audio bits per second, converted to bytes per second
        val bytesPerSecond = (videoSizeBits.toLong() + audioBitRate) / 8
        // Multiplies by whole seconds. A 60 s clip gives 793,600 × 60 = 47,616,000 bytes, which
        // formatFileSize then renders for dayLabel.
        val finalData = bytesPerSecond * videoDurationSeconds.toInt()
        Log.e("mVideoData","FinalData H: $finalData")
        binding?.dayLabel?.text = (AppUtils.formatFileSize(finalData))
    }

    /**
     * Posting queues the animation on the view's message queue instead of running it now, so it
     * runs after the current UI work such as a pending layout. A null view does nothing.
     */
    fun scrollToView(scrollToView: HorizontalScrollView?) {
        if (scrollToView != null) {
            scrollToView.post(ScrollAnimationTask(this,scrollToView,0))
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
