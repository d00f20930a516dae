/*
 * Runs the export of an edited video and then offers save, share and playback actions on the
 * result. onCreate inflates and checks the layout, builds the binding, and either hands control to
 * a pending interstitial or reads the ExportParams extra and calls startExport and then
 * setClickListeners. startExport turns the rotation, flip and volume flags in EditFlag and
 * SharedState into an effect list, builds mediaTransformer with an ExportSaveListener, and passes
 * it the request and the output path while ProgressRunnable polls on the main handler. The back
 * key, the back dialog and handleCancelRequest decide whether to finish or only show a cancelling
 * message, and onResume replays showExportSuccess when showSuccessPending was set.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.w0_2
import androidx.viewpager2.widget.o_2

import callbacks.ActivityCallback
import callbacks.NativeAdCallback

import androidx.media3.common.MediaItem as j0_2

import c3.b0_2
import c3.b1_2
import c3.n1_2
import c3.p1_2
import c3.z_2

import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.r0_2

import runnables.ProgressRunnable

import extra.blue.line.adsmanager.ADUnitPlacements

import androidx.media3.common.util.Util

import ia.f_2

import effects.RotationEffect

import java.io.File
import java.util.ArrayList
import java.util.Locale

import models.ExportParams

import app.core.SharedState
import app.core.EditFlag

import app.ui.ExportActionTask
import app.ui.ExportSaveListener
import app.ui.ActionRunnable
import app.ui.ExportClickListener
import exporting.BackDialogClickListener
import exporting.BackDialogItemClickListener
import exporting.ExportCompletionTask
import app.ui.VolumeAudioProcessor

import com.google.common.collect.ImmutableList

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CircularProgressView

import kotlinx.coroutines.Dispatchers

import picker.NativeAdLoadingBinding

import z8.a1_2

import language.LanguageStore

import bindings.EditorLayoutBinding

import nativeads.NativeAdHelper

import app.permissions.AppUtils

class OnExportActivity: BaseLanguageActivity(), ActivityCallback {
    companion object {
        @JvmField
        val UNSET_FLAG = 0
    }

    lateinit var binding: EditorLayoutBinding

    /**
     * Checked in onResume: when true, showExportSuccess runs as soon as the activity is visible
     * again, so a result that arrives while paused is not lost.
     */
    @JvmField var showSuccessPending = false
    /**
     * Set in onPause and cleared in onResume before showSuccessPending is checked.
     */
    @JvmField var isPaused = false

    @JvmField var selectedData : ExportParams?= null
    @JvmField var inputFile: File? = null
    @JvmField var outputUri: Uri? = null  // To store the final URI of the saved file
    /**
     * Bound to the main looper; progressRunnable is posted here and removed again in onDestroy.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var progressRunnable: Runnable? = null
    /**
     * Built in startExport from an n1_2 builder; stays null if startExport never runs.
     */
    @JvmField var mediaTransformer: p1_2? = null
    @JvmField var outputFile: File? = null

    @JvmField var backDialog: AlertDialog? = null
    /**
     * When true, the next back press clears it and goes to handleCancelRequest instead of showing
     * backDialog.
     */
    @JvmField var isResponded = false
    /**
     * super is never called, so back never closes the screen by itself. Before backDialog is
     * created at the end of onCreate, a back press does nothing because of the null-safe call.
     */
    override fun onBackPressed() {
        Log.e("mBackIsusue", "isResponded=" + isResponded)
        Log.e("mBackIsusue", "mBackDialog=" + backDialog)
        if (isResponded) {
            isResponded = false
            handleCancelRequest()
        } else {
            val dialog = backDialog
            dialog?.show()
        }
    }

    /**
     * binding must be assigned before startExport and setClickListeners, because both read its
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the error thrown when a required view is missing from the inflated layout
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflated with no parent, so the root is handed to setContentView below rather than
        // attached here.
        val view = layoutInflater.inflate(R.layout.activity_on_export, null, false)
        // Each required view is looked up by id, and a null result throws a NullPointerException
        // that names the missing resource.
        val adContainerList = a1_2.g(view, R.id.ad_container_list) as FrameLayout?
            ?: throw missingView(view, R.id.ad_container_list)
        val exportPlayBtn = a1_2.g(view, R.id.exportPlayBtn) as AppCompatImageView?
            ?: throw missingView(view, R.id.exportPlayBtn)
        val exportPremiumIcon = a1_2.g(view, R.id.exportPremiumIcon) as ImageView?
            ?: throw missingView(view, R.id.exportPremiumIcon)
        val exportScroll = a1_2.g(view, R.id.exportScroll) as NestedScrollView?
            ?: throw missingView(view, R.id.exportScroll)
        val exportViewLine = a1_2.g(view, R.id.exportViewLine) as View?
            ?: throw missingView(view, R.id.exportViewLine)
        val rootLayout = view as ConstraintLayout
        val homePercentTxt = a1_2.g(view, R.id.homePercentTxt) as TextView?
            ?: throw missingView(view, R.id.homePercentTxt)
        val homePercentValueTxt = a1_2.g(view, R.id.homePercentValueTxt) as TextView?
            ?: throw missingView(view, R.id.homePercentValueTxt)
        val loadingNative = a1_2.g(view, R.id.loading_wa_native_new) as View?
            ?: throw missingView(view, R.id.loading_wa_native_new)
        // These lookups search inside the loading placeholder view rather than the root.
        val adAttributionShimmer = a1_2.g(loadingNative, R.id.ad_attribution_shimer) as TextView?
            ?: throw missingView(loadingNative, R.id.ad_attribution_shimer)
        val adBodyShimmer = a1_2.g(loadingNative, R.id.ad_body_shimer) as TextView?
            ?: throw missingView(loadingNative, R.id.ad_body_shimer)
        val adCallToActionShimmer = a1_2.g(loadingNative, R.id.ad_call_to_action_shimer) as AppCompatButton?
            ?: throw missingView(loadingNative, R.id.ad_call_to_action_shimer)
        val adChoicesContainer = a1_2.g(loadingNative, R.id.ad_choices_container) as LinearLayout?
            ?: throw missingView(loadingNative, R.id.ad_choices_container)
        val adHeadlineShimmer = a1_2.g(loadingNative, R.id.ad_headline_shimer) as TextView?
            ?: throw missingView(loadingNative, R.id.ad_headline_shimer)
        val adIconShimmer = a1_2.g(loadingNative, R.id.ad_icon_shimer) as ImageView?
            ?: throw missingView(loadingNative, R.id.ad_icon_shimer)
        val adMediaShimmer = a1_2.g(loadingNative, R.id.ad_media_shimer) as ConstraintLayout?
            ?: throw missingView(loadingNative, R.id.ad_media_shimer)
        val linLay = a1_2.g(loadingNative, R.id.lin_lay) as ConstraintLayout?
            ?: throw missingView(loadingNative, R.id.lin_lay)
        val loadingNativeBinding = NativeAdLoadingBinding(
            loadingNative as ConstraintLayout,
            adAttributionShimmer, adBodyShimmer, adCallToActionShimmer, adChoicesContainer,
            adHeadlineShimmer, adIconShimmer, adMediaShimmer, linLay, 6
        )
        val finalFrameSaved = a1_2.g(view, R.id.onExpoFinalFrameSaved) as AppCompatImageView?
            ?: throw missingView(view, R.id.onExpoFinalFrameSaved)
        val closeBtn = a1_2.g(view, R.id.onExportCloseBtn) as ImageView?
            ?: throw missingView(view, R.id.onExportCloseBtn)
        val finalFrameLayout = a1_2.g(view, R.id.onExportFinalFramelayout) as ConstraintLayout?
            ?: throw missingView(view, R.id.onExportFinalFramelayout)
        val homeBtn = a1_2.g(view, R.id.onExportHomeBtn) as ImageView?
            ?: throw missingView(view, R.id.onExportHomeBtn)
        val itemsLayout = a1_2.g(view, R.id.onExportItemsLay) as LinearLayout?
            ?: throw missingView(view, R.id.onExportItemsLay)
        val loadingLayout = a1_2.g(view, R.id.onExportLoadinglayout) as ConstraintLayout?
            ?: throw missingView(view, R.id.onExportLoadinglayout)
        val descTxt = a1_2.g(view, R.id.onExprtDescTxt) as TextView?
            ?: throw missingView(view, R.id.onExprtDescTxt)
        val dotsTxt = a1_2.g(view, R.id.onExprtDotsTxt) as TextView?
            ?: throw missingView(view, R.id.onExprtDotsTxt)
        val facebookTxt = a1_2.g(view, R.id.onExprtFcbk_click) as TextView?
            ?: throw missingView(view, R.id.onExprtFcbk_click)
        val instaTxt = a1_2.g(view, R.id.onExprtInsta_click) as TextView?
            ?: throw missingView(view, R.id.onExprtInsta_click)
        val processingLayout = a1_2.g(view, R.id.onExprtProcesingLyut) as ConstraintLayout?
            ?: throw missingView(view, R.id.onExprtProcesingLyut)
        // Looked up only to check that the view exists; the result is not kept.
        a1_2.g(view, R.id.onExprtSharingOptionsScroll) as HorizontalScrollView?
            ?: throw missingView(view, R.id.onExprtSharingOptionsScroll)
        val shareTxt = a1_2.g(view, R.id.onExprtShr_click) as TextView?
            ?: throw missingView(view, R.id.onExprtShr_click)
        val savedTxt = a1_2.g(view, R.id.onExprtSvd_click) as TextView?
            ?: throw missingView(view, R.id.onExprtSvd_click)
        val tiktokTxt = a1_2.g(view, R.id.onExprtTiktk_click) as TextView?
            ?: throw missingView(view, R.id.onExprtTiktk_click)
        val whatsappTxt = a1_2.g(view, R.id.onExprtWhtsapp_click) as TextView?
            ?: throw missingView(view, R.id.onExprtWhtsapp_click)
        val youtubeTxt = a1_2.g(view, R.id.onExprtYoutbe_click) as TextView?
            ?: throw missingView(view, R.id.onExprtYoutbe_click)
        a1_2.g(view, R.id.onExprtingDescTxt) as TextView?
            ?: throw missingView(view, R.id.onExprtingDescTxt)
        val savedDescTxt = a1_2.g(view, R.id.onSavedDescTxt) as TextView?
            ?: throw missingView(view, R.id.onSavedDescTxt)
        val savedTitleTxt = a1_2.g(view, R.id.onSavedTxt) as TextView?
            ?: throw missingView(view, R.id.onSavedTxt)
        val progressBar = a1_2.g(view, R.id.viewVideoProgressBar) as CircularProgressView?
            ?: throw missingView(view, R.id.viewVideoProgressBar)

        // Arguments are positional, so their order must match the EditorLayoutBinding constructor
        // exactly.
        binding = EditorLayoutBinding(
            rootLayout, adContainerList, exportPlayBtn,
            exportPremiumIcon, exportScroll, exportViewLine, homePercentTxt, homePercentValueTxt, loadingNativeBinding,
            finalFrameSaved, closeBtn, finalFrameLayout, homeBtn,
            itemsLayout, loadingLayout, descTxt, dotsTxt,
            facebookTxt, instaTxt, processingLayout, shareTxt, savedTxt,
            tiktokTxt, whatsappTxt, youtubeTxt, savedDescTxt, savedTitleTxt,
            progressBar
        )
        setContentView(rootLayout)

        binding.rootLayout?.let { root ->
            AppUtils.applyInsetsListener(this@OnExportActivity, root)
        }

        // Three paths: online with a pending interstitial that is not ready, online with none
        // pending or one already ready, and offline. The last two read the extra, start the export
        // and wire the buttons right away.
        if (AppUtils.isOnline(this)) {
            if ((application as? AllLevelApp)?.pendingInterAd != null) {
                if ((applicationContext as? AllLevelApp)?.isAdReady == false) {
                    (application as? AllLevelApp)?.adListener = w0_2(this, 8)
                    // Once showAd reports true, the pending ad is cleared so it is not shown a
                    // second time.
                    if ((application as AllLevelApp).pendingInterAd?.showAd(this, false) == true) {
                        (application as AllLevelApp).pendingInterAd = null
                    }
                } else {
                    if (supportActionBar != null) {
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                    // The safe cast gives null when the extra is missing or of another type.
                    selectedData = intent.getSerializableExtra("mSELECTEDData") as? ExportParams
                    startExport()
                    setClickListeners()
                    (applicationContext as? AllLevelApp)?.isAdReady = false
                }
            } else {
                if (supportActionBar != null) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
                selectedData = intent.getSerializableExtra("mSELECTEDData") as? ExportParams
                startExport()
                setClickListeners()
            }
        } else {
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            selectedData = intent.getSerializableExtra("mSELECTEDData") as? ExportParams
            startExport()
            setClickListeners()
        }

        // The stored language applies only to resources read after this point, such as the back
        // dialog's texts below, and not to views inflated earlier.
        val languageCode = LanguageStore.getInstance(this@OnExportActivity).getLanguageCode()

        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val resources = resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.warningTxt))
        dialogBuilder.setMessage(getString(R.string.backDiaolgueTxt))
        // Both buttons use the same listener class; index 0 is the positive choice and 1 the
        // negative one.
        dialogBuilder.setPositiveButton(
            getString(R.string.yesTxt),
            BackDialogClickListener(
                this, 0
            ) // OnClickListener
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.noTxt),
            BackDialogClickListener(
                this, 1
            ) // OnClickListener
        )
        val items = arrayOf<CharSequence?>("Item One", "Item Two", "Item Three")
        dialogBuilder.setItems(
            items,
            BackDialogItemClickListener() // OnClickListener
        )
        // Created once and kept in backDialog, which onBackPressed shows.
        backDialog = dialogBuilder.create()

        // The ad is placed in binding.contentFrame, and onResume checks the same key,
        // "show_export_native_ad", to decide whether that frame stays visible.
        NativeAdHelper.showNativeAd(
            this,
            binding.contentFrame,
            R.layout.native_ad_export,
            ADUnitPlacements.MM_AFTERSCAN_NATIVE_AD,
            "show_export_native_ad",
            NativeAdCallback(
                this@OnExportActivity,
                5
            ),
            null,
            null,
            "exportNativeAd", 456
        )
    }

    /**
     * Removing progressRunnable stops the progress polling from touching views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressRunnable?.let { handler.removeCallbacks(it) }
        AppUtils.removePendingCallbacks(this@OnExportActivity)
        // A render still running has no screen left to report to: it is cancelled.
        mediaTransformer?.d()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

    }

    override fun onResume() {
        // iconImage is hidden when e_2.k returns true and shown otherwise.
        binding.iconImage.visibility = if (e_2.k(this))View.GONE else View.VISIBLE
        // contentFrame is changed only when online: it follows the same e_2.k result, then is also
        // hidden when e_2.D returns false for the export ad key.
        if (AppUtils.isOnline(this)) {
            binding.contentFrame.visibility = if (e_2.k(this))View.GONE else View.VISIBLE
            if (!e_2.D("show_export_native_ad"))
                binding.contentFrame.visibility = View.GONE
        }
        isPaused = false
        // Replays a success that was held back while the activity was paused.
        if (showSuccessPending) {
            showExportSuccess()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Done in both onStop and onDestroy, so pending callbacks are cleared as soon as the
        // screen leaves view.
        AppUtils.removePendingCallbacks(this@OnExportActivity)
    }
    /**
     * Shows a toast with the saved path from SharedState.uri, passes an ExportCompletionTask and a
     * scope on Dispatchers.IO to f_2.f, then queues ExportActionTask.
     */
    fun showExportSuccess() {
        AppUtils.showToast(
            this@OnExportActivity,
            String.format(
                getString(R.string.success_full),
                SharedState.uri?.path
            )
        )
        Log.e("mRotateIssue", "mOutUri" + SharedState.uri?.path)
        Log.e("mCatched", "mSelectedData" + selectedData?.outputPath)
        Log.e("mCatched", "mOutPutPath" + outputFile?.absolutePath)

        f_2.f(r0_2.a(Dispatchers.IO), null, 0, ExportCompletionTask(this, null), 3)

        // The no-argument Handler binds to the calling thread's looper; ExportActionTask with
        // index 0 runs 400 ms later.
        Handler().postDelayed(
            ExportActionTask(
                this, 0
            ), 400
        )
    }
    /**
     * Every view gets its own ExportClickListener, and only the integer index, 0 through 10, tells
     * the listeners apart. Binding field names do not match the button roles, so the inline
     * comments are the map from field to action.
     */
    fun setClickListeners() {
        // Handle close button click
        binding.overlayIcon.setOnClickListener(
            ExportClickListener(
                this, 0
            )
        )

        // Handle premium icon click
        binding.iconImage.setOnClickListener(ExportClickListener(this, 2))

        // Handle home button click
        binding.statusBadge.setOnClickListener(
            ExportClickListener(
                this, 3
            )
        )

        // Handle Watsapp Button Click
        binding.countLabel.setOnClickListener(
            ExportClickListener(
                this, 6
            )
        )

        // Handle Insta Button Click
        binding.captionLabel.setOnClickListener(
            ExportClickListener(
                this, 9
            )
        )

        // Handle Facebook Button Click
        binding.tertiaryLabel.setOnClickListener(
            ExportClickListener(
                this, 8
            )
        )

        // Handle tiktok Button Click
        binding.progressLabel.setOnClickListener(
            ExportClickListener(
                this, 10
            )
        )

        // Handle share Button Click
        binding.timeLabel.setOnClickListener(ExportClickListener(this, 1))

        // Handle save Button Click
        binding.durationLabel.setOnClickListener(ExportClickListener(this, 5))

        // Handle Youtube Button Click
        binding.totalLabel.setOnClickListener(
            ExportClickListener(
                this, 7
            )
        )

        // Handle play Button Click
        binding.backButton.setOnClickListener(ExportClickListener(this, 4))
    }

    /**
     * A visible headerPanel is taken to mean the export has finished.
     */
    fun handleCancelRequest() {
        // Detect if export is already complete
        val doneLoading: Boolean = binding.headerPanel.getVisibility() == View.VISIBLE

        if (doneLoading) {
            finishWithInterAd()
        } else {
            // While the export is still running, only the label text changes; nothing here stops
            // mediaTransformer.
            binding.primaryLabel.text =
                getString(R.string.cancling_proccess_txt)
        }
    }
     /**
      * Must run after binding is set and after selectedData is read, since every path below
      * depends on them.
      */
     fun startExport() {
        // Uses the calling thread's looper and falls back to the main looper when the thread has
        // none.
        SharedState.handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        SharedState.pendingRunnable = o_2(
            binding.footerPanel
        )
        // A null result here happens only when SharedState.handler is null; a false result from
        // post is not logged.
        if (SharedState.handler?.post(SharedState.pendingRunnable!!) == null) {
            Log.e("mitem", "no")
        }

        // Disable UI components during export
        AppUtils.setEnabledRecursive(this, binding.bottomContainer, false)
        // inputFile and outputUri both come from outputPath, not inputPath; shareToPackage sends
        // outputUri.
        val inputPath = selectedData?.outputPath
        inputFile = if (inputPath != null) {
            File(inputPath)
        } else {
            null
        }

        val path = selectedData?.outputPath
         outputUri = if (path != null) {
             AppUtils.getContentUriForFile(this, selectedData?.outputPath!!)
        } else {
            null
        }

        // A missing stored value means no rotation (0).
        val rotation =
            if ((EditFlag.ISROTATED).value != null) (EditFlag.ISROTATED).value!!.toFloat() else 0f



        var tempRotation = rotation
        Log.e("mRoateIssue", "rotate$tempRotation")
        // 90 and 270 are swapped before the effect is built, so a stored 90 becomes a 270
        // rotation; 0 and 180 pass through unchanged.
        if (tempRotation == 90f) {
            tempRotation = 270f
        } else if (tempRotation == 270f) {
            tempRotation = 90f
        }

        // Brings the angle into [0, 360): for example -90 % 360 = -90, then +360 gives 270; 450
        // becomes 90.
        val normalizedRotate = tempRotation % 360f
        val mainRotate =
            if (normalizedRotate < 0f) normalizedRotate + 360f else normalizedRotate
        // Built every time, but added to the effect list only when the rotation flag is enabled.
        val rotate =
            RotationEffect(mainRotate)


        // mAudio
        val gain =
            if ((EditFlag.ISVOLUMED).value != null) (EditFlag.ISVOLUMED).value!!
                .toFloat() else 1f
        // Gain defaults to 1f when no volume value is stored; the processor is used only when
        // ISVOLUMED is enabled.
        val mAudio = VolumeAudioProcessor()
        mAudio.gain = gain

        Log.e("mReset", "C" + (EditFlag.ISROTATED).enabled)

        // Passed to ProgressRunnable below.
        val progressHolder = b1_2(null)



        // Millisecond timestamp name handed to ExportSaveListener together with mPath.
        val mCurrentTimeStamp = "editedFile" + System.currentTimeMillis()
        val mPath = if (selectedData != null && selectedData!!.outputPath != null) File(
            selectedData!!.outputPath
        ) else null

        Log.e("mpathSelectd", "mpath=" + mPath?.getPath())
        Log.e("mpathSelectd", "mName=" + mPath?.getName())
        Log.e("mpathSelectd", "inPutPath=" + selectedData?.inputPath)
        Log.e("mpathSelectd", "outPutPath=" + selectedData?.outputPath)

        // mPath becomes outputFile, which showExportSuccess logs and the start check below depends
        // on.
        outputFile = mPath
        // Effects
        val exportEffects: MutableList<Any?> = ArrayList()
        if ((EditFlag.ISROTATED).enabled){
            exportEffects.add(rotate)
        }


        if ((EditFlag.ISFLIPED).enabled) {
            exportEffects.add(SharedState.requestQueue)
        }


        // Transformer
        val transformerBuilder = n1_2(this)
        // The listener is registered on the builder before a() builds mediaTransformer, so the
        // built object carries it.
        transformerBuilder.e.a(
            ExportSaveListener(this, mPath, mCurrentTimeStamp)
        ) // Callback Listener

        mediaTransformer = transformerBuilder.a()

        // InputMediaItem and its Duration
        val inputMediaItem = j0_2.fromUri(Uri.fromFile(File(selectedData?.inputPath)))
        val inputConfiguration = inputMediaItem.localConfiguration
        // Converts the item's image duration from milliseconds to microseconds with Util.msToUs,
        // e.g. 3000 ms becomes 3,000,000 µs; without a local configuration a fixed constant is
        // used instead.
        val inputItemDuration: Long =
            if (inputConfiguration == null) -9223372036854775807L else Util.msToUs(inputConfiguration.imageDurationMs)
        // Effects Container
        val mEffItems = b0_2(
            if ((EditFlag.ISVOLUMED).enabled) ImmutableList.of(mAudio) else ArrayList<Any?>(),
            exportEffects
        )


        // Rotation Issue
        Log.e("mRotateIssue", "inputMediaItem$inputMediaItem")
        Log.e("mRotateIssue", "mOutPutPath$outputFile")

        // Main Processor
        val baseTransformationRequest = z_2(
            inputMediaItem,
            false,
            false,
            false,
            inputItemDuration,
            -2147483647,
            mEffItems
        )


        // With no output file nothing is started: neither the progress polling nor the call to
        // mediaTransformer's f.
        if (outputFile != null) {
            val absolutePath: String? = outputFile!!.getAbsolutePath()
            if (absolutePath != null) {
                // Progress Runner
                val progressRunnable1: Runnable = ProgressRunnable(this, progressHolder, 21)
                progressRunnable = progressRunnable1
                handler.postDelayed(progressRunnable1, 100)
                mediaTransformer?.f(baseTransformationRequest, absolutePath)
            }
        }

        Log.e("mpathSelectd", "A=" + inputFile)
        Log.e("mpathSelectd", "B=" + selectedData?.inputPath)
        Log.e("mpathSelectd", "BB=" + selectedData?.outputPath)

    }

    /**
     * Asks for the next interstitial to be loaded only when none is loading, the device is online
     * and none is pending; the screen finishes either way, without showing an ad here.
     */
    fun finishWithInterAd() {
        if ((application as? AllLevelApp)?.interAdLoading == false) {
            if (AppUtils.isOnline(this) && (application as? AllLevelApp)?.pendingInterAd == null) {
                (application as AllLevelApp).loadInterAd(
                    { ActionRunnable.LOGGING_ALT.b() },
                    ADUnitPlacements.INTER_EXPORT_AD,
                    "show_export_inter_ad",
                    "ExportInterStitial"
                )
            }
        }

        finish()
    }
    fun shareToPackage(packageName: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "video/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri)
        shareIntent.setPackage(packageName)

        // When no installed activity can handle the intent, a not-found toast is shown instead of
        // starting it.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent)
        } else {
            AppUtils.showToast(this, getString(R.string.appNotFoundTxt))
        }
    }
}
