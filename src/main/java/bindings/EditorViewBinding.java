/*
 * Finds the editing screen's views by id once, in the constructor, and keeps them as final fields.
 * The second names set at the end are not separate views: each one points at a field found above,
 * so a change made through either name reaches the same object. The class is left open so that
 * ActivityMainEditingBinding can add an inflating factory on top of it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;

/**
 * View binding of activity_main_editing. The editor's helpers read some views under a second
 * name: scrollView, playButton, adContainer, controlView, controlsLayout, overlayView,
 * timelineView, timeLabel.
 */
public class EditorViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final ImageView mainEditBackArrow;
    public final ImageView editPremiumIcon;
    public final ImageView mainEditInfoIcon;
    public final TextView cropResetBtn;
    public final TextView exportBtn;
    public final ConstraintLayout editPanel;
    public final PlayerView imageViewerVideoView;
    public final CropVideoView cropVideoView;
    public final ProgressBar mainVideoProgressBar;
    public final ConstraintLayout videoControlerLay;
    public final ImageView playerPlayBtn;
    public final ConstraintLayout mainVideoTimeLay;
    public final TextView mainVideoCurrntTime;
    public final TextView durationLabel;
    public final ConstraintLayout videoFramsListLayout;
    public final HorizontalScrollView horizontalScrollView;
    public final ConstraintLayout mainScrollingFramesLayout;
    public final RecyclerView mainFramsRecyclerview;
    public final HorizontalScrollView horizontalSplitScrollView;
    public final RecyclerView mainSplitRecyclerview;
    public final FrameLayout adContainerList;

    public final HorizontalScrollView scrollView;
    public final ImageView playButton;
    public final FrameLayout adContainer;
    public final View controlView;
    public final ConstraintLayout controlsLayout;
    public final View overlayView;
    public final View timelineView;
    public final TextView timeLabel;
    public final ProgressBar loadingView;

    public EditorViewBinding(View view) {
        // The passed view must be the layout's root ConstraintLayout, or this cast throws;
        // mainLayout below is that same object.
        root = (ConstraintLayout) view;
        mainLayout = root;
        // findViewById returns null for an id the inflated layout lacks, and no field is checked
        // here, so such a view stays null.
        mainEditBackArrow = view.findViewById(R.id.main_edit_back_arrow);
        editPremiumIcon = view.findViewById(R.id.editPremiumIcon);
        mainEditInfoIcon = view.findViewById(R.id.mainEditInfoIcon);
        cropResetBtn = view.findViewById(R.id.cropResetBtn);
        exportBtn = view.findViewById(R.id.exportBtn);
        editPanel = view.findViewById(R.id.editPanel);
        imageViewerVideoView = view.findViewById(R.id.imageViewer_video_view);
        cropVideoView = view.findViewById(R.id.cropVideoView);
        mainVideoProgressBar = view.findViewById(R.id.mainVideoProgressBar);
        videoControlerLay = view.findViewById(R.id.video_controler_lay);
        playerPlayBtn = view.findViewById(R.id.player_play_btn);
        mainVideoTimeLay = view.findViewById(R.id.mainVideoTimeLay);
        mainVideoCurrntTime = view.findViewById(R.id.mainVideoCurrntTime);
        // The total-time label is kept as durationLabel, although its id is mainVideoTotalTime.
        durationLabel = view.findViewById(R.id.mainVideoTotalTime);
        videoFramsListLayout = view.findViewById(R.id.videoFramsListLayout);
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        mainScrollingFramesLayout = view.findViewById(R.id.mainScrollingFramesLayout);
        mainFramsRecyclerview = view.findViewById(R.id.mainFramsRecyclerview);
        horizontalSplitScrollView = view.findViewById(R.id.horizontalSplitScrollView);
        mainSplitRecyclerview = view.findViewById(R.id.mainSplitRecyclerview);
        adContainerList = view.findViewById(R.id.adContainerList);

        // scrollView is the frames strip's scroll view, not the split one.
        scrollView = horizontalScrollView;
        playButton = playerPlayBtn;
        adContainer = adContainerList;
        // controlView holds the reset button typed only as View, so callers reach it without its
        // TextView methods.
        controlView = cropResetBtn;
        // controlsLayout is the root itself, so hiding it hides the whole screen.
        controlsLayout = mainLayout;
        // overlayView and loadingView below are the same progress bar, so showing one shows the
        // other.
        overlayView = mainVideoProgressBar;
        timelineView = mainScrollingFramesLayout;
        timeLabel = mainVideoCurrntTime;
        loadingView = mainVideoProgressBar;
    }
}
