/*
 * Shows a volume editing panel on top of MainEditingActivity and hands the chosen level back to
 * it. onCreateView inflates the layout and builds the binding by looking up each required child
 * view, throwing with the resource name of the first one that is missing. onViewCreated then
 * relies on that binding: it hides the activity's controls, shows its edit overlay, seeds the
 * seekbar from the stored EditFlag value and keeps volume equal to progress divided by 100. The
 * done button applies that volume, while the volume icon reapplies the value stored in ISPREV;
 * both restore the controls and leave through a back press.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import databinding.FragmentVolumeBinding
import app.core.EditFlag
import viewfinder.ViewFinder
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity

class VolumeFragment : Fragment() {
    @JvmField
    var editingActivity: MainEditingActivity? = null
    @JvmField
    var binding: FragmentVolumeBinding? = null
    /**
     * Volume factor, where seekbar progress is 100 times this value, so progress 0..200 maps to
     * 0f..2f; onViewCreated replaces the initial 1f with the stored flag value.
     */
    @JvmField
    var volume = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_volume, container, false)
        // Id of the view looked up last, reported when that view is missing
        var id = R.id.done_btn_txt
        // Each lookup runs only if the previous one succeeded, and id is updated just before it,
        // so the exception below names the first missing view.
        val doneButton = ViewFinder.findChildView(view, R.id.done_btn_txt) as ImageButton?
        if (doneButton != null) {
            id = R.id.volume_icon
            val volumeIcon = ViewFinder.findChildView(view, R.id.volume_icon) as ImageView?
            if (volumeIcon != null) {
                id = R.id.volume_max_vlue
                val maxValueText = ViewFinder.findChildView(view, R.id.volume_max_vlue) as TextView?
                if (maxValueText != null) {
                    id = R.id.volume_min_vlue
                    val minValueText = ViewFinder.findChildView(view, R.id.volume_min_vlue) as TextView?
                    if (minValueText != null) {
                        id = R.id.volumeSeekbar
                        val seekBar = ViewFinder.findChildView(view, R.id.volumeSeekbar) as SeekBar?
                        if (seekBar != null) {
                            id = R.id.volume_seekbar_layout
                            val seekbarLayout =
                                ViewFinder.findChildView(view, R.id.volume_seekbar_layout) as ConstraintLayout?
                            if (seekbarLayout != null) {
                                id = R.id.volumeSeekbar_layout
                                val seekbarContainer =
                                    ViewFinder.findChildView(view, R.id.volumeSeekbar_layout) as RelativeLayout?
                                if (seekbarContainer != null) {
                                    id = R.id.volume_txt
                                    val volumeText = ViewFinder.findChildView(view, R.id.volume_txt) as TextView?
                                    if (volumeText != null) {
                                        // The inflated root must be a ConstraintLayout, otherwise
                                        // this cast throws.
                                        val newBinding = FragmentVolumeBinding(
                                            view as ConstraintLayout,
                                            doneButton,
                                            volumeIcon,
                                            maxValueText,
                                            minValueText,
                                            seekBar,
                                            seekbarLayout,
                                            seekbarContainer,
                                            volumeText,
                                            8
                                        )
                                        // Kept in the field because onViewCreated and its
                                        // listeners reach every view through binding!!, so it must
                                        // be set before onViewCreated runs.
                                        binding = newBinding
                                        return newBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package, type and
        // entry name of the last id tried.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null activity leaves editingActivity null, so every later editingActivity call is
        // skipped; an activity of another type makes the cast throw.
        editingActivity = activity as MainEditingActivity?
        editingActivity?.setControlsVisible(false)
        editingActivity?.showEditOverlay()

        // The flag holds a string; a null value gives 0f, and for example "1.5" gives progress
        // 150.
        volume = EditFlag.ISVOLUMED.value?.toFloat() ?: 0f
        binding!!.volumeSeekbar.max = 200
        binding!!.volumeSeekbar.progress = (volume * 100).toInt()
        // The volumeMinVlue label shows the current progress, and onProgressChanged keeps it
        // updated; volumeMaxVlue shows the fixed maximum of 200.
        binding!!.volumeMinVlue.text = (volume * 100).toInt().toString()
        binding!!.volumeMaxVlue.text = binding!!.volumeSeekbar.max.toString()

        binding!!.volumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // For example, progress 75 gives volume 0.75f.
                volume = progress.toFloat() / 100
                binding!!.volumeMinVlue.text = progress.toString()
                // Only changes made by the user pause playback and seek to 50L; progress changes
                // made in code just update volume and the label.
                if (fromUser) {
                    editingActivity?.editPlayPause(false)
                    editingActivity?.editSeekto(50L)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Confirms the edit: sets ISVOL to "true" and applies the slider's volume, then hides the
        // overlay and shows the controls again, undoing what onViewCreated did.
        binding!!.doneBtnTxt.setOnClickListener {
            vibrate(this@VolumeFragment)
            EditFlag.ISVOL.value = true.toString()
            editingActivity?.editPlayPause(false)
            editingActivity?.enableSelectedVolumeChange(volume)
            editingActivity?.hideEditOverlay()
            editingActivity?.setControlsVisible(true)
            activity?.onBackPressed()
        }
        // Cancels the edit: sets ISVOL to "false" and reapplies the ISPREV value, or 0f if it is
        // null, so any slider change is discarded.
        binding!!.volumeIcon.setOnClickListener {
            vibrate(this@VolumeFragment)
            EditFlag.ISVOL.value = false.toString()
            editingActivity?.editPlayPause(false)
            editingActivity?.enableSelectedVolumeChange(EditFlag.ISPREV.value?.toFloat() ?: 0f)
            editingActivity?.hideEditOverlay()
            editingActivity?.setControlsVisible(true)
            activity?.onBackPressed()
        }
    }
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        /**
         * Gives an 80 ms buzz and does nothing when the device has no vibrator. On API 26 and
         * above it uses a one-shot VibrationEffect at default amplitude; older versions use the
         * plain duration overload.
         */
        fun vibrate(
            volumeFragment: VolumeFragment
        ) {
            val v: Vibrator =
                volumeFragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (v.hasVibrator()) {
                val atLeastOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                if (atLeastOreo) v.vibrate(
                    VibrationEffect.createOneShot(
                        80, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                ) else v.vibrate((80).toLong())
            }
        }
    }


}
