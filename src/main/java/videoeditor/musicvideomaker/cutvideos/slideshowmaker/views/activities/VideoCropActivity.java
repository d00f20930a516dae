/*
 * Hosts the crop screen: it binds the crop layout, loads the video from the "FileChangedPath"
 * intent extra into a newly built ExoPlayerImpl, and hands that player and the video's size and
 * rotation to the CropVideoView. onCreate does all setup in a fixed order: bind views, read
 * extras, wire the click listeners, create the player and set its media, then apply the flip and
 * rotation flags from EditFlag and attach the player to the view. The field player, the binding
 * and the back button's selected state are shared by onPause, onResume, pauseCropPlayback and
 * onDestroy. Whenever the back button is selected, a pause or resume calls g() on the player and
 * clears that selection.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import callbacks.ActivityCallback;

import bindings.EditorLayoutBinding;

import app.permissions.AppUtils;

import app.core.EditFlag;
import app.core.FinishCallback;
import app.core.SharedState;

import app.ui.CropRatioClickListener;
import app.ui.DelayedRunnable;
import app.ui.TrimPlayerListener;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import c1.g_2;
import c1.x_2;

import c3.p1_2;

import com.google.android.gms.internal.play_billing.r0_2;

import java.io.File;
import java.util.LinkedHashMap;

import k1.ExoPlayerImpl;
import k1.r_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropVideoView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.IconTextView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.ProgressView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.VideoSliceSeekBarH;

import z8.ViewBindings;

/**
 * Activity for the crop step. FinishCallback's onFinished is implemented as a no-op, so finish
 * notifications have no effect here.
 */
public final class VideoCropActivity extends BaseLanguageActivity implements FinishCallback, ActivityCallback {
    /**
     * Constant 0, assigned in the static block below rather than inline.
     */
    public static final int NO_VALUE;
    public p1_2 cropPresenter;
    /**
     * Set to true by onPause and back to false by onResume; nothing else in this class reads it.
     */
    public boolean isPendingPlay;
    /**
     * Rotation read from the "mRO" extra (default 0) and copied into
     * CropVideoView.rotationDegrees.
     */
    public int rotationDegrees;
    public int videoHeight;
    public int videoWidth;
    /**
     * Player built in onCreate and shared by the pause and destroy paths; null until onCreate
     * creates it.
     */
    public ExoPlayerImpl player;
    /**
     * Absolute output path under getFilesDir(), built once per onCreate from the current time.
     */
    public String resourceTag;
    /**
     * Input video path from the "FileChangedPath" extra; may be null, in which case no media item
     * is set.
     */
    public String filePath;
    /**
     * Stays null if onCreate throws on a missing view, which is why every later use checks it
     * first.
     */
    public EditorLayoutBinding binding;
    /**
     * Only written by onPause and onResume.
     */
    public boolean isPaused;

    static {
        NO_VALUE = 0;
    }

    public VideoCropActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onBackPressed() {
        // Back is swallowed, not passed on, when the binding is missing or the loading ring is
        // showing.
        EditorLayoutBinding binding = this.binding;
        if (binding != null) {
            View it = (ProgressBar) binding.loadingRing;
            // Visibility 0 is View.VISIBLE, so super.onBackPressed runs only while the ring is
            // INVISIBLE or GONE. onCreate makes it visible, so back stays blocked until some other
            // code hides it.
            if (it != null && it.getVisibility() != 0) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView attaches it once every
        // required child has been found.
        View rootView = layoutInflater.inflate(R.layout.activity_crop, null, false);
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was missing.
        int id;

        // Binds the layout by hand; a missing required view ends in the throw below
        missingId:
        {
            // bottom_menu_lay, pbCropProgress and scrollview_hori are only checked for presence
            // and are not passed to the binding.
            id = R.id.bottom_menu_lay;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clBottomMenu;
            ConstraintLayout clBottomMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBottomMenu == null) {
                break missingId;
            }
            id = R.id.crop_back_arrow;
            ImageView cropBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cropBackArrow == null) {
                break missingId;
            }
            id = R.id.cropRatio1_1;
            IconTextView cropRatio1_1 = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio1_1 == null) {
                break missingId;
            }
            id = R.id.cropRatio1_2;
            TextView cropRatio1_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio1_2 == null) {
                break missingId;
            }
            id = R.id.cropRatio16_9;
            IconTextView cropRatio16_9 = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio16_9 == null) {
                break missingId;
            }
            id = R.id.cropRatio2_1;
            TextView cropRatio2_1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio2_1 == null) {
                break missingId;
            }
            id = R.id.cropRatio2_3;
            TextView cropRatio2_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio2_3 == null) {
                break missingId;
            }
            id = R.id.cropRatio2_35_1;
            IconTextView cropRatio2_35_1 = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio2_35_1 == null) {
                break missingId;
            }
            id = R.id.cropRatio3_2;
            TextView cropRatio3_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio3_2 == null) {
                break missingId;
            }
            id = R.id.cropRatio3_4;
            TextView cropRatio3_4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio3_4 == null) {
                break missingId;
            }
            id = R.id.cropRatio4_3;
            TextView cropRatio4_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio4_3 == null) {
                break missingId;
            }
            id = R.id.cropRatio4_5;
            IconTextView cropRatio4_5 = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio4_5 == null) {
                break missingId;
            }
            id = R.id.cropRatio9_16;
            IconTextView cropRatio9_16 = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatio9_16 == null) {
                break missingId;
            }
            id = R.id.cropRatioCustom;
            IconTextView cropRatioCustom = (IconTextView) ViewBindings.findChildViewById(rootView, id);
            if (cropRatioCustom == null) {
                break missingId;
            }
            id = R.id.cropResetBtn;
            TextView cropResetBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropResetBtn == null) {
                break missingId;
            }
            id = R.id.crop_toolbar_lay;
            ConstraintLayout cropToolbarLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cropToolbarLay == null) {
                break missingId;
            }
            id = R.id.cropVideoView;
            CropVideoView cropVideoView = (CropVideoView) ViewBindings.findChildViewById(rootView, id);
            if (cropVideoView == null) {
                break missingId;
            }
            id = R.id.done_btn;
            TextView doneBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            // The layout's root view must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;
            id = R.id.pbCropProgress;
            if ((ProgressView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.scrollview_hori;
            if ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tmbProgress;
            VideoSliceSeekBarH tmbProgress = (VideoSliceSeekBarH) ViewBindings.findChildViewById(rootView, id);
            if (tmbProgress == null) {
                break missingId;
            }
            id = R.id.tvAspectCustom;
            AppCompatImageView tvAspectCustom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAspectCustom == null) {
                break missingId;
            }
            id = R.id.tvCropProgress;
            TextView tvCropProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCropProgress == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvProgress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.viewImageProgressBar;
            ProgressBar viewImageProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (viewImageProgressBar == null) {
                break missingId;
            }
            id = R.id.viewVideoProgressBar;
            ProgressBar viewVideoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (viewVideoProgressBar == null) {
                break missingId;
            }

            // mainLayout is passed twice, once as the binding root and once in the slot after
            // ivPlay. The field names used later, such as backButton or statusBadge, are the
            // binding's own, not the local names here.
            this.binding = new EditorLayoutBinding(mainLayout, clBottomMenu, cropBackArrow,
                    cropRatio1_1, cropRatio1_2, cropRatio16_9, cropRatio2_1, cropRatio2_3,
                    cropRatio2_35_1, cropRatio3_2, cropRatio3_4, cropRatio4_3, cropRatio4_5,
                    cropRatio9_16, cropRatioCustom, cropResetBtn, cropToolbarLay, cropVideoView,
                    doneBtn, ivPlay, mainLayout, tmbProgress, tvAspectCustom,
                    tvCropProgress, tvDuration, tvProgress, viewImageProgressBar, viewVideoProgressBar);
            // The content view is set only after every lookup has succeeded, so a missing view
            // throws before anything is shown.
            setContentView(mainLayout);

            if (this.binding != null) {
                ConstraintLayout rootLayout = this.binding.rootLayout;
                if (rootLayout != null) {
                    Uri sharedUri = SharedState.uri;
                    AppUtils.applyInsetsListener(this, rootLayout);
                }
            }

            // Dimensions default to 0 when the extras are absent, and 0 is what CropVideoView
            // receives.
            this.videoHeight = this.getIntent().getIntExtra("mH", 0);
            this.videoWidth = this.getIntent().getIntExtra("mW", 0);
            this.rotationDegrees = this.getIntent().getIntExtra("mRO", 0);
            // The original "FilePath" extra is read and its value dropped; only FileChangedPath
            // drives playback.
            this.getIntent().getStringExtra("FilePath");
            this.filePath = this.getIntent().getStringExtra("FileChangedPath");
            // The crop is written as the trim screen writes its output: editedFile<ms>.mp4 in the
            // files folder.
            this.resourceTag = new File(getFilesDir(), "editedFile" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            Log.e("mInpuitIssue", "videoHeight=" + this.videoHeight);
            Log.e("mInpuitIssue", "videoWidth=" + this.videoWidth);
            Log.e("mInpuitIssue", "inPutPath=" + this.filePath);
            Log.e("mInpuitIssue", "rotationDegrees=" + this.rotationDegrees);
            // Without the FileChangedPath extra nothing is checked here; the null check on path
            // further down handles it.
            Log.e("mInpuitIssue", "exists=" + (this.filePath != null && new File(this.filePath).exists()));

            // statusBadge and timeLabel start in the selected state, which any state-dependent
            // styling on them picks up.
            View statusBadge = this.binding != null ? (IconTextView) this.binding.statusBadge : null;
            if (statusBadge != null) {
                statusBadge.setSelected(true);
            }

            TextView timeLabel = this.binding != null ? this.binding.timeLabel : null;
            if (timeLabel != null) {
                timeLabel.setSelected(true);
            }

            if (this.binding != null) {
                View backButton = this.binding.backButton;
                if (backButton != null) {
                    // Each of the sixteen CropRatioClickListener instances gets this activity and
                    // a different integer from 0 to 15; no number is used twice.
                    backButton.setOnClickListener(new CropRatioClickListener(this, 0));
                }
            }

            if (this.binding != null) {
                View durationLabel = this.binding.durationLabel;
                if (durationLabel != null) {
                    durationLabel.setOnClickListener(new CropRatioClickListener(this, 7));
                }
            }

            if (this.binding != null) {
                View iconImage = this.binding.iconImage;
                if (iconImage != null) {
                    iconImage.setOnClickListener(new CropRatioClickListener(this, 8));
                }
            }

            if (this.binding != null) {
                View timeLabelView = this.binding.timeLabel;
                if (timeLabelView != null) {
                    timeLabelView.setOnClickListener(new CropRatioClickListener(this, 9));
                }
            }

            if (this.binding != null) {
                View statusBadgeView = (IconTextView) this.binding.statusBadge;
                if (statusBadgeView != null) {
                    statusBadgeView.setOnClickListener(new CropRatioClickListener(this, 10));
                }
            }

            if (this.binding != null) {
                View contentFrame = (IconTextView) this.binding.contentFrame;
                if (contentFrame != null) {
                    contentFrame.setOnClickListener(new CropRatioClickListener(this, 11));
                }
            }

            if (this.binding != null) {
                View bindingState = (IconTextView) this.binding.bindingState;
                if (bindingState != null) {
                    bindingState.setOnClickListener(new CropRatioClickListener(this, 12));
                }
            }

            if (this.binding != null) {
                View overlayIcon = (IconTextView) this.binding.overlayIcon;
                if (overlayIcon != null) {
                    overlayIcon.setOnClickListener(new CropRatioClickListener(this, 13));
                }
            }

            if (this.binding != null) {
                View scrollContainer = (IconTextView) this.binding.scrollContainer;
                if (scrollContainer != null) {
                    scrollContainer.setOnClickListener(new CropRatioClickListener(this, 14));
                }
            }

            if (this.binding != null) {
                View tertiaryLabel = this.binding.tertiaryLabel;
                if (tertiaryLabel != null) {
                    tertiaryLabel.setOnClickListener(new CropRatioClickListener(this, 15));
                }
            }

            if (this.binding != null) {
                View captionLabel = this.binding.captionLabel;
                if (captionLabel != null) {
                    captionLabel.setOnClickListener(new CropRatioClickListener(this, 1));
                }
            }

            if (this.binding != null) {
                View primaryLabel = this.binding.primaryLabel;
                if (primaryLabel != null) {
                    primaryLabel.setOnClickListener(new CropRatioClickListener(this, 2));
                }
            }

            if (this.binding != null) {
                View secondaryLabel = this.binding.secondaryLabel;
                if (secondaryLabel != null) {
                    secondaryLabel.setOnClickListener(new CropRatioClickListener(this, 3));
                }
            }

            if (this.binding != null) {
                View dividerView = (IconTextView) this.binding.dividerView;
                if (dividerView != null) {
                    dividerView.setOnClickListener(new CropRatioClickListener(this, 4));
                }
            }

            if (this.binding != null) {
                View subtitleLabel = this.binding.subtitleLabel;
                if (subtitleLabel != null) {
                    subtitleLabel.setOnClickListener(new CropRatioClickListener(this, 5));
                }
            }

            if (this.binding != null) {
                View titleLabel = this.binding.titleLabel;
                if (titleLabel != null) {
                    titleLabel.setOnClickListener(new CropRatioClickListener(this, 6));
                }
            }

            if (this.binding != null) {
                View bottomContainer = (CropVideoView) this.binding.bottomContainer;
                if (bottomContainer != null) {
                    // Posted with a 100 ms delay on the main thread, so DelayedRunnable runs only
                    // after onCreate has returned and the view has had a chance to be laid out.
                    bottomContainer.postDelayed(new DelayedRunnable(this, 1), 100L);
                }
            }

            // Copied into a local so the null check and the media item both use the same value.
            String path = this.filePath;

            View loadingRing = this.binding != null ? (ProgressBar) this.binding.loadingRing : null;
            if (loadingRing != null) {
                // Shown before the player is built; while it stays visible, onBackPressed refuses
                // to leave.
                loadingRing.setVisibility(View.VISIBLE);
            }

            // Only relevant if a player is already set; on a fresh activity the field is null and
            // this is skipped.
            if (this.player != null) {
                this.player.M();
            }

            // The new player replaces the field unconditionally, even when path is null.
            this.player = new r_2(this).a();
            if (path != null) {
                // The path goes to c() on an x_2, and a() yields the MediaItem that n() hands to
                // the player; L() is called only after that media item has been set.
                x_2 mediaItemBuilder = new x_2();
                mediaItemBuilder.c(path);
                MediaItem mediaItem = mediaItemBuilder.a();
                g_2 basePlayer = this.player;
                if (basePlayer != null) {
                    basePlayer.n(mediaItem);
                }

                if (this.player != null) {
                    this.player.L();
                }
            }

            if (this.player != null) {
                TrimPlayerListener playerListener = new TrimPlayerListener(this, 2);
                // The listener is registered whether or not a media item was set, through the
                // player's l field.
                this.player.l.a(playerListener);
            }

            Log.e("mCropValuse", "rotationDegrees=A" + this.rotationDegrees);

            // The flip mirrors only the player's video surface (scaleX -1 flips it horizontally);
            // the crop overlay and the surrounding view are not mirrored.
            if (EditFlag.ISFLIPED.enabled) {
                View videoSurfaceView = null;
                if (this.binding != null) {
                    CropVideoView flippedView = (CropVideoView) this.binding.bottomContainer;
                    if (flippedView != null && flippedView.playerView != null) {
                        videoSurfaceView = flippedView.playerView.getVideoSurfaceView();
                    }
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView.setScaleX(-1.0F);
                }
            }

            EditFlag rotatedFlag = EditFlag.ISROTATED;
            // The rotation turns the whole CropVideoView, overlay included. If the flag's value is
            // "180", the view is rotated 180 degrees; if it is null, the fallback is 90. A
            // non-numeric value makes Float.parseFloat throw NumberFormatException.
            if (rotatedFlag.enabled) {
                View rotatedView = null;
                if (this.binding != null) {
                    rotatedView = (CropVideoView) this.binding.bottomContainer;
                }
                if (rotatedView != null) {
                    String rotation = rotatedFlag.value;
                    rotatedView.setRotation(rotation != null ? Float.parseFloat(rotation) : 90.0F);
                }
            }

            Log.e("mCropValuse", "rotationDegrees=B" + this.rotationDegrees);
            if (this.binding != null) {
                CropVideoView videoView = (CropVideoView) this.binding.bottomContainer;
                if (videoView != null) {
                    int width = this.videoWidth;
                    int height = this.videoHeight;
                    int rotation = this.rotationDegrees;
                    // Width, height and rotation are written straight into the view's fields, and
                    // none of these three assignments triggers a relayout or redraw.
                    videoView.videoWidth = width;
                    videoView.videoHeight = height;
                    Log.e("mAspectRtio", "videoWidth" + width);
                    Log.e("mAspectRtio", "videoHeight" + height);
                    videoView.rotationDegrees = rotation;
                }
            }

            if (this.binding != null) {
                CropVideoView videoView = (CropVideoView) this.binding.bottomContainer;
                if (videoView != null) {
                    ExoPlayerImpl currentPlayer = this.player;
                    // The same player the field holds is attached here, so onDestroy and
                    // pauseCropPlayback see one instance through both paths.
                    videoView.playerView.setPlayer(currentPlayer);
                    CropView cropView = videoView.cropView;
                    // The crop frame is refitted to bitmapRect and redrawn only if the CropView
                    // has already set up its rect; otherwise it is left as is.
                    if (cropView.rectInitialized) {
                        Log.e("mRectValue", "CC=");
                        cropView.fitCropToRect(cropView.bitmapRect);
                        cropView.invalidate();
                    }
                }
            }

            return;
        }

        // Example: if only cropResetBtn is absent, every lookup before it passed and id still
        // holds R.id.cropResetBtn, so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Teardown runs only when a player was created; M() is called on the field and then on
        // whatever player the PlayerView reports.
        if (this.player != null) {
            this.player.M();
            if (this.binding != null) {
                CropVideoView videoView = (CropVideoView) this.binding.bottomContainer;
                if (videoView != null) {
                    PlayerView playerView = videoView.playerView;
                    if (playerView != null) {
                        Player attachedPlayer = playerView.getPlayer();
                        // The attached player is cast to ExoPlayerImpl, which holds as long as it
                        // is the instance set in onCreate.
                        if (attachedPlayer != null) {
                            ((ExoPlayerImpl) attachedPlayer).M();
                        }
                    }
                }
            }
        }

        // The superclass runs last, after the player calls.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Logs "CPaused" followed by the back button's selected state, or "null" when the binding
        // or button is absent.
        StringBuilder builder = new StringBuilder("CPaused");
        Boolean selected;
        if (this.binding != null && this.binding.backButton != null) {
            selected = this.binding.backButton.isSelected();
        } else {
            selected = null;
        }
        Log.e("mActRslt", builder.append(selected).toString());

        if (this.binding != null) {
            View backButton = this.binding.backButton;
            // pauseCropPlayback checks the same selected state itself, so this outer check only
            // skips the call.
            if (backButton != null && backButton.isSelected()) {
                this.pauseCropPlayback();
            }
        }

        // Set after the pause work, whether or not playback was paused.
        this.isPaused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        Log.e("mActRslt", "CRsumed");
        // The flag is cleared on resume, so isPaused is true only between onPause and the next
        // onResume.
        if (this.isPaused) {
            this.isPaused = false;
        }

        // Called before super.onResume on every resume; it does something only if the back button
        // is still selected.
        this.pauseCropPlayback();
        super.onResume();
    }

    /**
     * Used as the back button's selected state: when it is selected, calls g() on both the field
     * player and the view's attached player, then clears the selection so repeated calls do
     * nothing.
     */
    public final void pauseCropPlayback() {
        if (this.binding != null) {
            View backButton = this.binding.backButton;
            if (backButton != null && backButton.isSelected()) {
                g_2 basePlayer = this.player;
                if (basePlayer != null) {
                    // g() runs on the field player and then on the player the PlayerView reports;
                    // when onCreate attached the same instance, both calls reach it.
                    basePlayer.g();
                }

                if (this.binding != null) {
                    CropVideoView videoView = (CropVideoView) this.binding.bottomContainer;
                    if (videoView != null) {
                        PlayerView playerView = videoView.playerView;
                        if (playerView != null) {
                            Player attachedPlayer = playerView.getPlayer();
                            if (attachedPlayer != null) {
                                ((g_2) attachedPlayer).g();
                            }
                        }
                    }
                }

                View selectedButton = this.binding != null ? this.binding.backButton : null;
                if (selectedButton != null) {
                    // Clearing the selection makes the next onPause or onResume a no-op until
                    // something selects the button again.
                    selectedButton.setSelected(false);
                }

                View screenOnButton = this.binding != null ? this.binding.backButton : null;
                if (screenOnButton != null) {
                    // keepScreenOn is cleared so the display may turn off again once playback
                    // stops.
                    screenOnButton.setKeepScreenOn(false);
                }
            }
        }
    }
}
