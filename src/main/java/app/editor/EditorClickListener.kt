/*
 * Handles clicks for the main editor's tool buttons; the action code given at construction picks
 * the tool. Rotate and flip change the player view in place and record the result in EditFlag. The
 * trim marker adds a thumb icon to the frames layout. Canvas and music navigate within the
 * fragment. Trim, crop and volume start activities for result with request codes 1002, 1001 and
 * 1003. Each of those three picks between the edited videoPath and the original file from the
 * current EditFlag state. Any code outside 0 to 7 acts as a back press.
 */
package app.editor

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.core.EditFlag
import app.core.SharedState
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VideoCropActivity
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.VolumeActivity
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.MainEditingFragment

class EditorClickListener(
    val fragment: MainEditingFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks are ignored while the loading view is shown
        val loading = fragment.editingActivity?.binding?.loadingView
        if (loading != null && loading.visibility == View.VISIBLE) return

        // Runs before every action, including those that later return because the editing activity
        // is null.
        fragment.editingActivity?.handleScrollEnd()

        when (action) {
            ACTION_CANVAS -> {
                fragment.navController?.navigate(R.id.to_CanvasFragment)
            }
            ACTION_ROTATE -> {
                val vp = fragment.editingActivity ?: return
                // Steps by 90 degrees: 270 goes back to 0.
                vp.currentFrame = if (vp.currentFrame < 270) vp.currentFrame + 90 else 0
                Log.e("mInpuitIssue", "onRotateA=${vp.pendingSeekA}")
                Log.e("mInpuitIssue", "rotate=${vp.currentFrame}")
                vp.playerView?.rotation = vp.currentFrame.toFloat()
                // The angle is stored as a string such as "180" in addition to the view's
                // rotation.
                EditFlag.ISROTATED.value = vp.currentFrame.toString()
                EditFlag.ISROTATED.enabled = true  // Rotation = edited
                vp.updateEditIndicator()
            }
            ACTION_FLIP -> {
                val vp = fragment.editingActivity ?: return
                val scaleX = vp.playerView?.videoSurfaceView?.scaleX
                // A null scaleX, when there is no player or surface view, is not equal to 1f, so
                // it takes the else branch and records the video as unflipped.
                if (scaleX == 1f) {
                    vp.playerView?.videoSurfaceView?.scaleX = -1f
                    // isVideoLoaded is set true while flipped and false once the flip is removed.
                    vp.isVideoLoaded = true
                    EditFlag.ISFLIPED.enabled = true
                    EditFlag.ISFLIPED.value = "-1"
                } else {
                    EditFlag.ISFLIPED.enabled = false  // Removing flip
                    EditFlag.ISFLIPED.value = "1"
                    vp.isVideoLoaded = false
                    vp.playerView?.videoSurfaceView?.scaleX = 1f
                }
                vp.updateEditIndicator()
            }
            ACTION_TRIM -> {
                if (fragment.editingActivity != null) {
                    SharedState.flag = false
                }
                // Incremented on every trim click and sent as "mName".
                fragment.selectedIndex = fragment.selectedIndex + 1
                Log.e("mClicksPath", "A" + EditFlag.ISCROPED.enabled)
                Log.e("mClicksPath", "A${fragment.editingActivity?.videoPath}")
                val intent = Intent(fragment.activity, TrimActivity::class.java)
                intent.putExtra("mName", fragment.selectedIndex)
                intent.putExtra("mDu", fragment.editingActivity?.lastUpdateTime)
                // get(0) throws if selectedFiles is an empty list; a null list just gives a null
                // extra.
                intent.putExtra("FilePath", fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath())
                // Once the video is cropped, trim works on the cropped output in videoPath instead
                // of the original file.
                val path: String? = if (EditFlag.ISCROPED.enabled) {
                    fragment.editingActivity?.videoPath
                } else {
                    fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath()
                }
                intent.putExtra("FileChangedPath", path)
                val mainEditingActivity = fragment.activity as? MainEditingActivity
                // Started only when the host activity is a MainEditingActivity; otherwise the
                // intent is silently dropped.
                mainEditingActivity?.startActivityForResult(intent, 1002)
            }
            ACTION_TRIM_MARKER -> {
                val vp = fragment.editingActivity ?: return
                Log.e("mLeftSpce", "Horizontal=" + (vp.framesRecycler?.computeHorizontalScrollRange() ?: 1))
                Log.e("mLeftSpce", "A=" + vp.lastUpdateTime)
                Log.e("mLeftSpce", "B=" + vp.scrollOffset)
                // With a zero scroll offset no marker is added.
                if (vp.scrollOffset != 0) {
                    val layout = vp.findViewById<View>(R.id.mainScrollingFramesLayout) as ConstraintLayout
                    val constraintSet = ConstraintSet()
                    val thumbView = ImageView(vp)
                    thumbView.id = View.generateViewId()
                    thumbView.setImageDrawable(vp.resources.getDrawable(R.drawable.trim_thum_icon_png))
                    // Index 0 makes the thumb the first child, so it is drawn beneath the layout's
                    // other children.
                    layout.addView(thumbView, 0)
                    // Cloning must follow addView so the constraint set includes the new thumb
                    // view.
                    constraintSet.clone(layout)
                    // Pin the thumb icon to the layout's start edge
                    constraintSet.connect(
                        thumbView.id,
                        ConstraintSet.START,
                        layout.id,
                        ConstraintSet.START,
                        vp.scrollOffset - 20
                    )
                    // The margin is scrollOffset minus 20, e.g. an offset of 120 gives 100; each
                    // click with a nonzero offset adds one more thumb view.
                    constraintSet.applyTo(layout)
                }
            }
            ACTION_CROP -> {
                val intent = Intent(fragment.activity, VideoCropActivity::class.java)
                intent.putExtra("mH", fragment.editingActivity?.frameCountA)
                intent.putExtra("mW", fragment.editingActivity?.frameCountB)
                intent.putExtra("mRO", fragment.editingActivity?.pendingSeekB)
                // FilePath is always the original file; only FileChangedPath differs, holding the
                // trimmed output when trimmed and the original again otherwise.
                if (EditFlag.ISTRIMED.enabled) {
                    intent.putExtra(
                        "FilePath",
                        fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath()
                    )
                    intent.putExtra(
                        "FileChangedPath",
                        fragment.editingActivity?.videoPath
                    )
                } else {
                    intent.putExtra(
                        "FilePath",
                        fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath()
                    )
                    intent.putExtra(
                        "FileChangedPath",
                        fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath()
                    )
                }
                fragment.activity?.startActivityForResult(intent, 1001)
            }
            ACTION_VOLUME -> {
                val intent = Intent(fragment.activity, VolumeActivity::class.java)
                // Volume uses the edited output if either trim or crop has been applied, else the
                // original file.
                val path: String? = if (EditFlag.ISTRIMED.enabled || EditFlag.ISCROPED.enabled) {
                    fragment.editingActivity?.videoPath
                } else {
                    fragment.editingActivity?.selectedFiles?.get(0)?.getFilePath()
                }
                intent.putExtra("FilePath", path)
                fragment.activity?.startActivityForResult(intent, 1003)
            }
            ACTION_MUSIC -> {
                fragment.navController?.navigate(R.id.to_MusicFragment)
            }

            else -> {
                // Reached by any action code not listed in the companion, since the back action
                // has no constant of its own.
                fragment.activity?.onBackPressed()
            }
        }
    }

    /**
     * The eight codes run from 0 to 7 and must match the values used when the listener is
     * constructed.
     */
    companion object {
        private const val ACTION_CANVAS = 0
        private const val ACTION_ROTATE = 1
        private const val ACTION_FLIP = 2
        private const val ACTION_TRIM = 3
        private const val ACTION_TRIM_MARKER = 4
        private const val ACTION_CROP = 5
        private const val ACTION_VOLUME = 6
        private const val ACTION_MUSIC = 7
    }
}
