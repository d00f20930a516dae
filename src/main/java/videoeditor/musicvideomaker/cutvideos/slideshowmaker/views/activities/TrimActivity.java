/*
 * Runs a video trim screen where a range slider picks start and end points on a 0 to 1000 progress
 * scale. updateTrimRange turns those points into millisecond bounds, seeks the player and writes
 * the formatted labels. onCreate inflates the layout into a PlayerControlsBinding, reads the input
 * path and duration from the intent, and wires listeners and delayed TrimActionRunnable tasks.
 * setupViews then reads the real duration from the attached player and sizes the slider. Slider
 * indexes are saved to preferences on finish and restored on the next open while the ISTRIMED flag
 * is set, and the result path is returned with RESULT_OK.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import kotlin.ResultKt;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.preference.i_2;

import bindings.AdLoadingBinding;
import callbacks.ActivityCallback;
import app.core.EditFlag;
import app.core.SharedState;
import app.exoplayer.ExoPlayerImpl;
import app.permissions.AppUtils;
import app.playback.PlaybackPlayer;
import app.playback.Player;
import c3.p1_2;
import progress.ProgressUpdater;
import tasks.ScopedTask;
import app.ui.NoOpScaleListener;
import app.ui.TrimActionRunnable;
import app.ui.TrimClickListener;
import app.ui.TrimTouchListener;
import viewfinder.ViewFinder;

import bindings.PlayerControlsBinding;

import com.google.android.gms.internal.play_billing.r0_2;

import java.io.File;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.RangeSlider;

public final class TrimActivity extends BaseLanguageActivity implements ActivityCallback {

    public int timeScale = 1000;
    // Variables to track trimmed times
    public long trimLeftMs =1, trimRightMs = 1;
    public boolean hasVideoLoaded=false;
    public PlayerView playerView;
    public PlayerControlsBinding binding;
    /**
     * updateTrimRange uses this player's duration for its millisecond conversion; pausePlayback
     * pauses it and onDestroy releases it, alongside the PlayerView's own player.
     */
    public k1.f0_2 player;
    public boolean isTrimEnabled=true;
    public long videoDuration;
    public int currentProgress;
    public final static int INITIAL_OFFSET=0;
    public String resultPath;
    /**
     * End thumb position in slider units. updateTrimRange sets it when the right thumb moves, and
     * setupViews restores it from preferences.
     */
    public int trimRightProgress = 1005;
    public String inputPath;
    public boolean isPaused;
    public boolean wasResumeRequested;
    /**
     * When true, the next onResume calls finishWithResult.
     */
    public boolean pendingFinish;
    public long pendingDuration;
    public int scrollInterval;
    public long scrollStartTime;
    /**
     * Progress units per millisecond, which beginScroll sets to 1000 divided by the total
     * duration. onPause treats any value other than 0 or the initial 1 as a sign that a scroll was
     * started.
     */
    public float scrollScale=1.0f;
    /**
     * Main-looper handler that runs progressUpdater. beginScroll posts to it and endScroll removes
     * from it, so both must use this same handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int lastProgress;
    public ProgressUpdater progressUpdater;
    public boolean isScrolling;
    /**
     * Copied from currentProgress when a scroll begins.
     */
    public int scrollStartProgress;
    public ScaleGestureDetector gestureDetector;
    public p1_2 controlsHelper;
    /**
     * beginScroll resets this flag, and onPause sets it when playback was running after a scroll
     * had begun.
     */
    public boolean scrollSeekSkipped;


    /**
     * Acts only while the play button is selected, which marks playback as running. It clears the
     * selection and pauses both the player field and whatever player the PlayerView holds. It does
     * nothing if the binding or the play button is missing.
     */
    public final void pausePlayback() {
        PlayerControlsBinding binding = this.binding;
        if (binding == null || binding.playButton == null) return;

        if (binding.playButton.isSelected()) {
            PlayerControlsBinding bindings = this.binding;
            if (bindings == null) {
            } else if (bindings.playButton != null) {
                bindings.playButton.setSelected(false);
            }
            ExoPlayerImpl playerImpl = player;
            if (playerImpl != null) {
                playerImpl.pause();
            }
            if (this.playerView != null) {
                PlayerView playerView = this.playerView;
                PlaybackPlayer player = (PlaybackPlayer) (playerView.getPlayer());
                if (player != null) {
                    ((Player) player).pause();
                }
            }
        }
    }

    /**
     * Starts a scroll only once. The isScrolling guard stops a second call from posting
     * progressUpdater again while a run is active, and startX is only logged.
     */
    public final void beginScroll(int startX, long totalDurationMs) {

        Log.e("mScBtn","distanceToCover="+startX);
        if (!isScrolling) {
            isScrolling = true;
            scrollSeekSkipped = false;
            scrollStartTime = System.currentTimeMillis();
            scrollInterval = (int) 1000;
            // For a 20000 ms video this gives 1000 / 20000 = 0.05 progress units per millisecond.
            scrollScale = (float) 1000 / (float) totalDurationMs;
            lastProgress = 0;
            scrollStartProgress = currentProgress;

            // Start updating progress
            if (progressUpdater != null) {
                // progressUpdater is created in setupViews, so a scroll begun before then posts
                // nothing.
                mainHandler.post(progressUpdater);
            }
        }
    }

    /**
     * Clears the scroll flag so beginScroll can start a new run, and removes any pending
     * progressUpdater post from the main handler. With nothing posted, the removal has no effect.
     */
    public final void endScroll() {
        isScrolling = false;
        // Stop further progress updates
        if (progressUpdater != null) {
            mainHandler.removeCallbacks(progressUpdater);
        }
    }
    /**
     * Marks the video as trimmed and saves the slider's left and right indexes under trimLeftIndex
     * and trimRightIndex, which onCreate and setupViews read back on the next open. The caller
     * receives the trimmed path as the TrimPath extra with RESULT_OK.
     */
    public final void finishWithResult() {
        EditFlag.ISTRIMED.enabled = true;
        PlayerControlsBinding binding = this.binding;
        if (binding != null && binding.rangeSlider != null) {
            AppUtils.putIntPreference(binding.rangeSlider.left, this, "trimLeftIndex");
            AppUtils.putIntPreference(binding.rangeSlider.right, this, "trimRightIndex");
        }
        if (binding != null && binding.loadingBar != null) {
            binding.loadingBar.setVisibility(View.GONE);
        }
        Intent intent = new Intent();
        intent.putExtra("TrimPath", resultPath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * If playback is running at pause time, schedules the mode-1 TrimActionRunnable 50 ms later
     * through postDelayed. It also flags scrollSeekSkipped if beginScroll has moved scrollScale
     * away from its starting value.
     */
    @Override
    public final void onPause() {
        Log.e("mActRslt", "TPaused" + (binding != null && binding.playButton != null ? binding.playButton.isSelected() : null));
        isPaused = true;

        if (binding != null && binding.playButton != null && binding.playButton.isSelected()) {
            postDelayed();
            if (scrollScale != 0.0f && scrollScale != 1.0f) {
                scrollSeekSkipped = true;
            }
        }
        super.onPause();
    }


    /**
     * Runs a pending finish first, then still calls super.onResume, because the framework requires
     * that call in every onResume.
     */
    @Override
    public final void onResume() {
        Log.e("mActRslt", "TRsumed");
        isPaused = false;
        if (pendingFinish) {
            finishWithResult();
        }
        super.onResume();

    }

    /**
     * Back is ignored while the loading bar is visible, and also when the loading bar view is
     * missing. Otherwise it stops any running scroll, calls controlsHelper.d(), and posts the
     * mode-0 TrimActionRunnable on the timeline 100 ms later. The inherited back handling is not
     * called here directly.
     */
    @Override
    public final void onBackPressed() {
        PlayerControlsBinding binding = this.binding;
        if (binding == null) return;
        if (binding.loadingBar != null && binding.loadingBar.getVisibility() != View.VISIBLE) {
            // Any throwable from stopping the scroll is swallowed, so the rest of the back
            // handling still runs.
            try {
                endScroll();
            } catch (Throwable ignore) {
            }
            final p1_2 helper = controlsHelper;
            if (helper != null) {
                helper.d();
            }
            PlayerControlsBinding bindings = this.binding;
            if (bindings != null) {
                View view = bindings.timeLine;
                if (view != null) {
                    view.postDelayed(new TrimActionRunnable(this, 0), 100);
                }
            }
        }
    }

    // Runs the inherited back handling for the given activity
    public static void callSuperOnBackPressed(TrimActivity activity) {
        // Goes through a private instance method because a super call can only be made from inside
        // the class itself.
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts the mode-1 TrimActionRunnable on the play button after 50 ms, and does nothing when
     * the button is missing.
     */
    public final void postDelayed() {
        PlayerControlsBinding binding = this.binding;
        if (binding != null && binding.playButton != null) {
            binding.playButton.postDelayed(new TrimActionRunnable(this, 1), 50);
        }
    }

    /**
     * Converts slider positions on a 0 to 1000 scale into milliseconds of the player's duration.
     * With a 60000 ms video, start 250 and end 750, trimLeftMs = 250 * 60000 / 1000 = 15000 and
     * trimRightMs = 45000. isLeftThumbDragging decides between two paths: the player seeks to the
     * new start and the seek bar follows, or only the stored right progress changes.
     */
    public final void updateTrimRange(int startProgress, int endProgress, boolean isLeftThumbDragging) {
        ExoPlayerImpl exoPlayer = this.player;
        Long videoDuration = exoPlayer != null ? exoPlayer.getDuration() : null;
        r0_2.e(videoDuration);
        // The product is formed in long, so progress times duration cannot overflow int on long
        // videos.
        trimRightMs = ((long) endProgress * videoDuration) / (long) 1000;
        videoDuration = this.player != null ? this.player.getDuration() : null;
        r0_2.e(videoDuration);
        trimLeftMs = ((long) startProgress * videoDuration) / (long) 1000;
        r0_2.e(this.player != null ? this.player.getDuration() : null);
        Log.e("mRAneg","rightDuration"+trimRightMs);
        Log.e("mRAneg","leftDuration"+trimLeftMs);
        Long playerDuration = this.player != null ? this.player.getDuration() : null;
        r0_2.e(playerDuration);
        long startTimeMs1 = playerDuration;
        long endTimeMs1 = trimLeftMs;
        playerDuration = this.player != null ? this.player.getDuration() : null;
        r0_2.e(playerDuration);

        long playerDuration2 = playerDuration;
        long playerDuration3 = trimRightMs;
        // Algebraically this is trimRightMs - trimLeftMs + 500. With the example above it is 60000
        // - (60000 - 45000 + 15000) + 500 = 30500 ms, shown as the selected length.
        long usefulRangeMs = startTimeMs1 - (playerDuration2 - playerDuration3 + endTimeMs1) + 500;
        if (isLeftThumbDragging) {
            PlayerView playerView = this.playerView;
            PlaybackPlayer player = (PlaybackPlayer) (playerView != null ? playerView.getPlayer() : null);
            if (player != null) {
                long trimLeftMs1 = trimLeftMs;
                ((Player) player).seekTo(trimLeftMs1);
            }
            PlayerControlsBinding playerControlsBinding = binding;
            ProgressBar view = playerControlsBinding != null ? playerControlsBinding.seekBar : null;
            if (view != null) {
                view.setProgress(startProgress);
            }
            currentProgress = startProgress;
        } else {
            // Store the adjusted right progress
            trimRightProgress = endProgress;
        }


        // The millisecond bounds are narrowed to int here before being converted back to slider
        // units.
        int currentTimeTotal=(int) trimLeftMs;
        int currentTimeTotal1=(int) trimRightMs;


        // This second conversion takes its duration from the PlayerView's player rather than the
        // player field.
        PlaybackPlayer playbackt = (PlaybackPlayer) (playerView != null ? playerView.getPlayer() : null);
        ExoPlayerImpl exoPlayerN = (ExoPlayerImpl) playbackt;

        r0_2.e(exoPlayerN != null ? exoPlayerN.getDuration() : null);
        // The positive-duration check keeps the divisions below from dividing by zero.
        if (exoPlayerN.getDuration() > 0) {
            // Despite its name, startMs is back in slider units: 15000 * 1000 / 60000 = 250, which
            // matches startProgress apart from integer rounding.
            long startMs = (currentTimeTotal * 1000L) / exoPlayerN.getDuration();
            long endMs = (currentTimeTotal1 * 1000L) / exoPlayerN.getDuration();

            if (isLeftThumbDragging) {
                PlayerControlsBinding playerC = binding;
                ProgressBar view1 = playerC != null ? playerC.seekBar : null;
                if (view1 != null) {
                    view1.setProgress((int) startMs);
                }
                currentProgress = (int) startMs;
            } else {
                this.trimRightProgress = (int) endMs;
            }
        }

        Uri uri = SharedState.uri;
        String string1 = AppUtils.formatDuration((BaseLanguageActivity) this, trimLeftMs);
        String string2 = AppUtils.formatDuration((BaseLanguageActivity) this, trimRightMs);
        // lastProgress follows the start thumb here; beginScroll resets the same field to 0.
        lastProgress = startProgress;
        Log.e("mTimesTest","AA="+usefulRangeMs);
        Log.e("mTimesTest","GG="+isLeftThumbDragging);
        Log.e("mTimesTest","GG="+startProgress);
        Log.e("mTimesTest","GG="+endProgress);


        // currentTimeLabel shows the formatted start time and endTimeLabel the formatted end time.
        TextView textView = binding != null ? binding.currentTimeLabel : null;
        if (textView != null) {
            textView.setText(string1);
        }
        TextView textViewEnd = binding != null ? binding.endTimeLabel : null;
        if (textViewEnd != null) {
            textViewEnd.setText(string2);
        }


        // startTimeLabel receives the selected length computed above, not the start time.
        TextView textViewtimeTotal = binding != null ? binding.startTimeLabel : null;
        if (textViewtimeTotal != null) {
            textViewtimeTotal.setText(AppUtils.formatDuration((BaseLanguageActivity) this, (long) usefulRangeMs));
        }

    }


    /**
     * Looks up each required view in turn and builds the binding only if every lookup succeeds.
     * loadingBar is reused to hold the ID of the view being sought, so after a failed lookup it
     * still names that view for the exception. The root layout is passed to the binding in two
     * argument positions.
     */
    private PlayerControlsBinding inialize(View view) {
        View root = view;
        int loadingBar = R.id.crop_back_arrow;
        ImageView imageView = (ImageView) ViewFinder.findView(root, loadingBar);
        if (imageView != null) {
            loadingBar = R.id.crop_toolbar_lay;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(root, loadingBar);
            if (constraintLayout != null) {
                loadingBar = R.id.done_btn_click;
                View findView = ViewFinder.findView(root, loadingBar);
                if (findView != null) {
                    // The done-button view is wrapped in its own AdLoadingBinding rather than kept
                    // as a plain view.
                    AdLoadingBinding bind = AdLoadingBinding.bind(findView);
                    loadingBar = R.id.handler_top_seek_bar;
                    SeekBar seekBar = (SeekBar) ViewFinder.findView(root, loadingBar);
                    if (seekBar != null) {
                        loadingBar = R.id.imageViewer_video_view;
                        PlayerView playerView = (PlayerView) ViewFinder.findView(root, loadingBar);
                        if (playerView != null) {
                            // The inflated root itself is cast to ConstraintLayout, so the
                            // layout's top-level view must be one.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) root;
                            loadingBar = R.id.mVideoPlayerMainLayout;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(root, loadingBar);
                            if (constraintLayout3 != null) {
                                loadingBar = R.id.player_play_btn;
                                ImageView imageView2 = (ImageView) ViewFinder.findView(root, loadingBar);
                                if (imageView2 != null) {
                                    loadingBar = R.id.range_slider;
                                    RangeSlider rangeSlider = (RangeSlider) ViewFinder.findView(root, loadingBar);
                                    if (rangeSlider != null) {
                                        loadingBar = R.id.seekBarLay;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(root, loadingBar);
                                        if (constraintLayout4 != null) {
                                            loadingBar = R.id.timeCalcu;
                                            TextView textView = (TextView) ViewFinder.findView(root, loadingBar);
                                            if (textView != null) {
                                                loadingBar = R.id.timeEnd;
                                                TextView textView2 = (TextView) ViewFinder.findView(root, loadingBar);
                                                if (textView2 != null) {
                                                    loadingBar = R.id.timeFrame;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(root, loadingBar);
                                                    if (relativeLayout != null) {
                                                        loadingBar = R.id.timeLineView;
                                                        TimeLineViewKotlin timeLineViewKotlin = (TimeLineViewKotlin) ViewFinder.findView(root, loadingBar);
                                                        if (timeLineViewKotlin != null) {
                                                            loadingBar = R.id.timeStart;
                                                            TextView textView3 = (TextView) ViewFinder.findView(root, loadingBar);
                                                            if (textView3 != null) {
                                                                loadingBar = R.id.timeTotal;
                                                                TextView textView4 = (TextView) ViewFinder.findView(root, loadingBar);
                                                                if (textView4 != null) {
                                                                    loadingBar = R.id.trimVideoProgressBar;
                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(root, loadingBar);
                                                                    if (progressBar != null) {
                                                                        loadingBar = R.id.video_controler_lay;
                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findView(root, loadingBar);
                                                                        if (constraintLayout5 != null) {
                                                                            return new PlayerControlsBinding(constraintLayout2,
                                                                                    imageView,
                                                                                    bind,
                                                                                    seekBar,
                                                                                    playerView,
                                                                                    constraintLayout2,
                                                                                    imageView2,
                                                                                    rangeSlider,
                                                                                    textView,
                                                                                    textView2,
                                                                                    timeLineViewKotlin,
                                                                                    textView3,
                                                                                    textView4,
                                                                                    progressBar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(loadingBar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Sets up the screen in a fixed order: first the binding and content view, then the intent
     * extras, the timeline source and the restored slider range, and finally the listeners. The
     * mode-2 and mode-3 TrimActionRunnable tasks are posted with a 100 ms delay, so they run after
     * onCreate returns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inialize throws when a required view is missing, so binding is non-null from here on and
        // the later checks only guard its fields.
        PlayerControlsBinding binding = inialize(getLayoutInflater().inflate(R.layout.activity_trim, null, false));
        this.binding=binding;
        ConstraintLayout root = binding.rootLayout;
        setContentView(root);

        PlayerControlsBinding binding1=this.binding;
        if (binding1!=null){
            if (binding1.rootLayout!=null){
                AppUtils.applyInsetsListener(this,binding1.rootLayout);
            }
        }

        // mDu carries the duration known to the caller; setupViews later replaces it with the
        // duration the player reports.
        int intExtra = getIntent().getIntExtra("mName", 0);
        this.videoDuration = getIntent().getLongExtra("mDu",0);

        if (binding!=null){
            if (binding.previewImage!=null){
                binding.previewImage.postDelayed(new TrimActionRunnable(this, 2), 100);
            }
        }
        String stringExtra = getIntent().getStringExtra("FilePath");
         // inputPath supplies both the timeline's video URI and the file-existence log below.
         inputPath = getIntent().getStringExtra("FileChangedPath");
         Log.e("mGotUri","inPutPath="+inputPath);
        Log.e("mGotUri","Uri.parse(inPutPath)="+Uri.parse(inputPath));


         if (binding!=null){
           if (binding.timeLine!=null){
              Uri mUri= Uri.parse(inputPath);
              long mDurations=videoDuration;
               Log.e("mGotUri","A="+mUri);
              // The timeline receives the intent's duration as frameTimestamp, together with the
              // parsed input path as its URI.
              binding.timeLine.frameTimestamp = mDurations;
              binding.timeLine.videoUri = mUri;
           }
         }

        Resources resources = getResources();
        int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.frames_video_height);


        Log.e("mInpuitIssue","inPutPath="+inputPath);
        Log.e("mInpuitIssue","exists="+ new File(inputPath).exists());



        if (binding!=null){
            if (binding.playerController!=null && binding.playerController.moreText!=null){
                binding.playerController.moreText.postDelayed(new TrimActionRunnable(this, 3), 100);
            }
        }

        // Saved indexes are reapplied before the range listener is attached, so any callback from
        // setRange cannot reach that listener.
        if (EditFlag.ISTRIMED.enabled) {
            Uri uri = SharedState.uri;
            int startIdx = AppUtils.getIntPreference(this, "trimLeftIndex");
            int endIdx = AppUtils.getIntPreference(this, "trimRightIndex");
            if (binding!=null){
                if (binding.rangeSlider!=null){
                    binding.rangeSlider.setRange(startIdx, endIdx);
                }
            }
        }

        if (binding!=null){
            if (binding.seekBar!=null){
                // Integer codes select the role of the shared listener classes: touch 0 on the
                // seek bar, click 2 on play, click 0 on the preview image and click 1 on the more
                // text.
                binding.seekBar.setOnTouchListener(new TrimTouchListener(this,0));
            }
        }
        if (binding!=null){
            if (binding.playButton!=null){
                binding.playButton.setOnClickListener(new TrimClickListener(this,2));
            }
        }
        if (binding!=null){
            if (binding.seekBar!=null){
                binding.seekBar.setOnSeekBarChangeListener(new i_2(this,1));
            }
        }

        if (binding!=null){
            if (binding.rangeSlider!=null){
                binding.rangeSlider.setRangeChangeListener(new ScopedTask(this,6));
            }
        }
        if (binding!=null){
            if (binding.previewImage!=null){
                binding.previewImage.setOnClickListener(new TrimClickListener(this,0));
            }
        }
        if (binding!=null){
            if (binding.playerController!=null && binding.playerController.moreText!=null){
                binding.playerController.moreText.setOnClickListener(new TrimClickListener(this,1));
            }
        }


    }

    /**
     * Releases the player field and then the PlayerView's player, but it tries the second release
     * only when the field is non-null. Any throwable from releasing is swallowed, so
     * super.onDestroy still runs. The logs before and after record both player references.
     */
    @Override
    public final void onDestroy() {
        Log.e("mDestery", "A" + this.player);
        StringBuilder sb = new StringBuilder();
        sb.append("B");
        PlayerView playerView = this.playerView;
        sb.append(playerView != null ? playerView.getPlayer() : null);
        Log.e("mDestery", sb.toString());
        try {
            ExoPlayerImpl exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.release();
                PlayerView view = this.playerView;
                PlaybackPlayer player = (PlaybackPlayer) (view != null ? view.getPlayer() : null);
                if (player != null) {
                    ((ExoPlayerImpl) player).release();
                }
            }
        } catch (Throwable unused) {
        }
        Log.e("mDestery", "C" + this.player);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("D");
        sb2.append(this.playerView != null ? this.playerView.getPlayer() : null);
        Log.e("mDestery", sb2.toString());
        super.onDestroy();
    }




    /**
     * Reads the duration from the player attached to the PlayerView, so it must run after that
     * player is set; with no player, the duration becomes 0. It applies the flip and rotation
     * flags, shows the full duration, sizes the slider, creates progressUpdater and the gesture
     * detector, and reapplies any saved trim range.
     */
    public static final void setupViews(TrimActivity activity) {
        if (EditFlag.ISFLIPED.enabled) {
            View videoSurfaceView = activity.playerView != null ? activity.playerView.getVideoSurfaceView() : null;
            if (videoSurfaceView != null) {
                // A horizontal scale of -1 mirrors only the video surface; the player controls are
                // not flipped.
                videoSurfaceView.setScaleX(-1.0f);
            }
        }
        if (EditFlag.ISROTATED.enabled && activity.playerView != null) {
            String value = EditFlag.ISROTATED.value;
            activity.playerView.setRotation(value != null ? Float.parseFloat(value) : 90.0f);
        }

        PlaybackPlayer currentPlayer;
        activity.videoDuration = activity.playerView != null && (currentPlayer = (PlaybackPlayer) activity.playerView.getPlayer()) != null ? ((ExoPlayerImpl) currentPlayer).getDuration() : 0;

        long duration = activity.videoDuration;
        TextView textView = activity.binding != null ? activity.binding.durationLabel : null;
        CharSequence string = null;
        if (textView != null) {
            Uri uri = SharedState.uri;
            textView.setText(AppUtils.formatDuration((BaseLanguageActivity) activity, duration));
        }
        // The end label starts equal to the full duration, copied from the duration label's text.
        TextView textView2 = activity.binding != null ? activity.binding.endTimeLabel : null;
        if (textView2 != null) {
            PlayerControlsBinding binding = activity.binding;
            if (binding != null && binding.durationLabel != null) {
                string = binding.durationLabel.getText();
            }
            textView2.setText(string);
        }


        try {
            if (activity.binding != null && activity.binding.rangeSlider != null) {
                // For a 50000 ms video on a 1000-pixel slider, this gives 1000 / 50000 = 0.02, and
                // pixelsPerSecond becomes 20.
                float pixelsPerMillisecond = (float) 1000 / (float) activity.videoDuration;
                float totalWidth = pixelsPerMillisecond * (float) activity.binding.rangeSlider.getWidth();
                if (activity.binding != null && activity.binding.rangeSlider != null) {
                    activity.binding.rangeSlider.pixelsPerSecond = (int) totalWidth;
                }
            }
        } catch (Throwable th) {
            // Any failure is wrapped in a Kotlin Result failure object that is then discarded, so
            // setup carries on.
            ResultKt.createFailure(th);
        }

        // progressUpdater is built with the freshly read duration, and beginScroll can only post
        // it after this point.
        activity.progressUpdater =new ProgressUpdater(3,activity.videoDuration,activity);
        activity.gestureDetector = new ScaleGestureDetector(activity, (ScaleGestureDetector.OnScaleGestureListener) new NoOpScaleListener());


        if (activity.binding != null && activity.binding.rangeSlider != null) {
            activity.binding.rangeSlider.setOnTouchListener(new TrimTouchListener(activity,1));
        }
        if (EditFlag.ISTRIMED.enabled) {
            int startIdx = AppUtils.getIntPreference((BaseLanguageActivity) activity, "trimLeftIndex");
            int endIdx = AppUtils.getIntPreference((BaseLanguageActivity) activity, "trimRightIndex");
            activity.trimRightProgress = endIdx;
            // The raw indexes are stored only briefly. updateTrimRange recomputes both millisecond
            // fields from them at once and, with the left-thumb flag set, seeks the player to the
            // saved start.
            activity.trimLeftMs = (long) startIdx;
            activity.trimRightMs = (long) endIdx;
            activity.updateTrimRange(startIdx, endIdx, true);
        }

        ProgressBar progressBar = activity.binding != null ? activity.binding.loadingBar : null;
        if (progressBar == null) {
            return;
        }
        // The loading bar is hidden last; while it stays visible, onBackPressed ignores back
        // presses.
        progressBar.setVisibility(View.GONE);
    }
}
