/*
 * Lets the user pick a start and end point in the hosting MainEditingActivity's video and hands
 * saving to a coroutine job. onCreateView binds ten child views, or throws an exception naming the
 * first one missing. onViewCreated then reads the activity's player and video path, attaches a
 * progress tracker, restores any stored trim indices, and registers touch, seek and range
 * listeners. applyTrimRange takes indices scaled so that 1000 is the full duration, turns them
 * into startMs and endMs, seeks the player to the start and refreshes the time labels.
 * saveTrimmedVideo launches the save job only while no save is flagged and the host is alive.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import res.DrawableLoader;

import media.PlaybackPlayer;
import media.PlayerBase;

import helpers.TrimHelper;

import com.google.android.gms.internal.play_billing.r0_2;

import listeners.BackClickListener;


import tasks.ScopedTask;

import bindings.PermissionSheetBinding;

import java.io.File;
import java.util.LinkedHashMap;

import player.EditorPlayer;

import org.jetbrains.annotations.NotNull;

import app.permissions.AppUtils;

import app.core.EditFlag;
import app.core.PlayerProgressTracker;
import app.core.SharedState;

import app.editor.TrimFragmentReloadJob;
import trim.TrimSaveJob;
import app.editor.TrimTouchListener;

import bindings.AdLoadingBinding;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.RangeSlider;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.TimeLineView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

import dispatch.DispatcherProvider;


import viewfinder.ViewFinder;

public final class TrimFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by onCreateView, and every later method reads views through it, so none of them may run
     * before a successful inflate.
     */
    public PermissionSheetBinding binding;
    @Nullable
    public MainEditingActivity editingActivity;
    @Nullable
    public String outputPath;
    /**
     * Trim bounds in milliseconds, recomputed by applyTrimRange from indices where 1000 means the
     * full duration.
     */
    public long startMs = 1L;
    public long endMs = 1L;
    /**
     * Read from the player in onViewCreated; applyTrimRange scales every index by it, so it must
     * be set before that method is called.
     */
    public long durationMs;
    /**
     * While true, saveTrimmedVideo launches nothing.
     */
    public boolean isSaving = false;
    /**
     * Seek-bar positions for start and end, on the same thousandths scale, stored by
     * applyTrimRange only when durationMs is positive.
     */
    public int progress;
    public int endProgress;
    @Nullable
    public EditorPlayer player;
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    @NotNull
    public final TrimHelper helper = new TrimHelper();
    public boolean isPrepared;
    public boolean isEnabled = true;
    public boolean isUserTouching;
    public boolean isAutoSeeking;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_trim, container, false);
        // Tracks which child is being looked up, for the error message
        int missingId = R.id.done_btn_click;
        // Each step stores its ID before the lookup so the thrown message names the first missing
        // child; the done button is wrapped in its own AdLoadingBinding.
        View doneView = ViewFinder.findChildViewById(view, R.id.done_btn_click);
        if (doneView != null) {
            AdLoadingBinding doneBinding = AdLoadingBinding.bind(doneView);
            missingId = R.id.handler_top_seek_bar;
            SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(view, R.id.handler_top_seek_bar);
            if (seekBar != null) {
                // The inflated root is passed twice to the binding constructor below, once as the
                // root.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.range_slider;
                RangeSlider slider = (RangeSlider) ViewFinder.findChildViewById(view, R.id.range_slider);
                if (slider != null) {
                    missingId = R.id.seekBarLay;
                    ConstraintLayout seekBarLay = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.seekBarLay);
                    if (seekBarLay != null) {
                        missingId = R.id.timeCalcu;
                        TextView timeCalcu = (TextView) ViewFinder.findChildViewById(view, R.id.timeCalcu);
                        if (timeCalcu != null) {
                            missingId = R.id.timeEnd;
                            TextView timeEnd = (TextView) ViewFinder.findChildViewById(view, R.id.timeEnd);
                            if (timeEnd != null) {
                                missingId = R.id.timeFrame;
                                RelativeLayout timeFrame = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.timeFrame);
                                if (timeFrame != null) {
                                    missingId = R.id.timeLineView;
                                    TimeLineView timeLineView = (TimeLineView) ViewFinder.findChildViewById(view, R.id.timeLineView);
                                    if (timeLineView != null) {
                                        missingId = R.id.timeStart;
                                        TextView timeStart = (TextView) ViewFinder.findChildViewById(view, R.id.timeStart);
                                        if (timeStart != null) {
                                            missingId = R.id.timeTotal;
                                            TextView timeTotal = (TextView) ViewFinder.findChildViewById(view, R.id.timeTotal);
                                            if (timeTotal != null) {
                                                // Built only when all ten lookups succeed.
                                                PermissionSheetBinding vb = new PermissionSheetBinding(root, doneBinding, seekBar, root, slider,
                                                        seekBarLay, timeCalcu, timeEnd, timeFrame, timeLineView, timeStart, timeTotal, 3);
                                                binding = vb;

                                                return vb.getRoot();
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
        // Reached as soon as any lookup returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        r0_2.i(view, "view");
        Context cacheContext = getActivity();
        // With no host, the File gets a null parent and keeps only the name, so getAbsolutePath
        // resolves it against the process working directory.
        this.outputPath = (new File(cacheContext != null ? cacheContext.getCacheDir() : null, "outputTrim123.mp4")).getAbsolutePath();
        this.editingActivity = (MainEditingActivity)getActivity();
        MainEditingActivity activity = this.editingActivity;
        if (activity != null) {
            activity.setControlsVisible(false);
        }

        MainEditingActivity currentActivity = this.editingActivity;
        // Null when there is no host or the host has no mediaPlayer, and then the duration read
        // below fails.
        this.player = currentActivity != null ? currentActivity.mediaPlayer : null;

        // Attach a progress tracker to the player shown in the activity
        if (currentActivity != null) {
            PlayerView playerView = currentActivity.playerView;
            if (playerView != null) {
                // The tracker is built from the view's current player and registered on that same
                // player, which is read a second time; the registration casts it to EditorPlayer,
                // so a view holding another player type throws ClassCastException.
                PlaybackPlayer activePlayer = (PlaybackPlayer) (playerView.getPlayer());
                if (activePlayer != null) {
                    PlayerProgressTracker tracker = new PlayerProgressTracker((playback.PlaybackPlayer) activePlayer);
                    MainEditingActivity trackerActivity = this.editingActivity;
                    if (trackerActivity != null) {
                        PlayerView trackerView = trackerActivity.playerView;
                        if (trackerView != null) {
                            PlaybackPlayer trackedPlayer = (PlaybackPlayer) (trackerView.getPlayer());
                            if (trackedPlayer != null) {
                                ((EditorPlayer) trackedPlayer).listeners.addListener(tracker);
                            }
                        }
                    }
                }
            }
        }

        Context context = getActivity();
        if (context != null) {
            // Picks between two layouts: when singleHandle holds, the seek bar gets a trim thumb
            // at progress 500 and the range slider is hidden; otherwise it gets a line thumb at 0
            // and the slider is shown.
            boolean singleHandle = r0_2.c(SharedState.flag, Boolean.TRUE);
            if (singleHandle) {
                ((SeekBar)this.binding.handlerTopSeekBar).setThumb(DrawableLoader.getDrawable(getResources(), R.drawable.trim_thum_icon_png, context.getTheme()));
                ((SeekBar)this.binding.handlerTopSeekBar).setProgress(500);
                ((RangeSlider)this.binding.rangeSlider).setVisibility(View.GONE);
            } else {
                ((SeekBar)this.binding.handlerTopSeekBar).setThumb(DrawableLoader.getDrawable(getResources(), R.drawable.seek_line, context.getTheme()));
                ((SeekBar)this.binding.handlerTopSeekBar).setProgress(0);
                ((RangeSlider)this.binding.rangeSlider).setVisibility(View.VISIBLE);
            }
        }

        activity = this.editingActivity;
        Log.e("mItmList", "B=" + (activity != null ? activity.videoPath : null));
        MainEditingActivity videoActivity = this.editingActivity;
        if (videoActivity != null) {
            String path2 = videoActivity.videoPath;
            // The timeline and the reload job start only when the host has a video path; the job
            // runs on the host's lifecycle scope, so it is cancelled when that activity is
            // destroyed.
            if (path2 != null) {
                ((TimeLineView)this.binding.timeLineView).setVideo(Uri.parse(path2));
                SeekBar seekBar = (SeekBar)this.binding.handlerTopSeekBar;
                r0_2.h(seekBar, "binding.handlerTopSeekBar");
                seekBar.setVisibility(View.VISIBLE);
                FragmentActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), DispatcherProvider.current, CoroutineStart.DEFAULT, new TrimFragmentReloadJob(this, null));
                }
            }

        }

        // A null player yields a null Long here, and unboxing it two lines down throws
        // NullPointerException.
        Long duration = this.player != null ? this.player.getDuration() : null;
        r0_2.e(duration);
        this.durationMs = duration.longValue();
        TextView textView = (TextView)this.binding.timeTotalView;
        FragmentActivity host = getActivity();
        // The total and end labels both start at the full duration, before any range is applied.
        textView.setText(host != null ? AppUtils.formatDuration(host, this.durationMs) : null);
        textView = (TextView)this.binding.timeEndView;
        host = getActivity();
        textView.setText(host != null ? AppUtils.formatDuration(host, this.durationMs) : null);
        FragmentActivity ctx = getActivity();
        // When ISTRIMED is enabled, the stored left and right indices go to both the slider and
        // applyTrimRange so an earlier trim reappears; this must follow the durationMs assignment
        // above, because applyTrimRange scales by it.
        if (ctx != null && EditFlag.ISTRIMED.enabled) {
            ((RangeSlider)this.binding.rangeSlider).setRange(AppUtils.getIntPreference(ctx, "trimLeftIndex"), AppUtils.getIntPreference(ctx, "trimRightIndex"));
            this.applyTrimRange(AppUtils.getIntPreference(ctx, "trimLeftIndex"), AppUtils.getIntPreference(ctx, "trimRightIndex"));
        }

        ((SeekBar)this.binding.handlerTopSeekBar).setOnTouchListener(new TrimTouchListener(this, 0));
        ((RangeSlider)this.binding.rangeSlider).setOnTouchListener(new TrimTouchListener(this, 1));
        ((SeekBar)this.binding.handlerTopSeekBar).setOnSeekBarChangeListener(new androidx.preference.i_2(this, 3));
        ((RangeSlider)this.binding.rangeSlider).setRangeChangeListener(new ScopedTask(this, 8));
        ((TextView) this.binding.doneBtnClick.doneTextView).setOnClickListener(new BackClickListener(this, 13));
    }

    /**
     * Returns without launching when isSaving is set, when the host is finishing or destroyed, or
     * when there is no host, since a null activity passes the first two checks but fails the
     * third. The save itself runs in TrimSaveJob on the host's lifecycle scope.
     */
    public final void saveTrimmedVideo() {
        if (!this.isSaving) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                activity = getActivity();
                if (activity == null || !activity.isDestroyed()) {
                    FragmentActivity hostActivity = getActivity();
                    if (hostActivity != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), DispatcherProvider.current, CoroutineStart.DEFAULT, new TrimSaveJob(this, null));
                    }
                }
            }
        }
    }

    /**
     * Called from onViewCreated with restored indices, and with indices where 1000 means the whole
     * video.
     */
    public final void applyTrimRange(int leftIndex, int rightIndex) {
        long duration = this.durationMs;
        // Integer division truncates. Example: durationMs 60000 with leftIndex 250 and rightIndex
        // 750 gives endMs 45000 and startMs 15000.
        this.endMs = duration * (long)rightIndex / (long)1000;
        this.startMs = duration * (long)leftIndex / (long)1000;
        // This reduces to endMs - startMs + 500, which is 30500 in the example above, the length
        // shown in timeCalcu.
        long timeCopy = duration - (duration - this.endMs + this.startMs) + 500;
        // Narrowed to int for the progress math; multiplying by 1000L below keeps each product in
        // long.
        int startPosition = (int) this.startMs;
        int endPosition = (int) this.endMs;
        // Guards the division: with durationMs 0, the seek bar and the stored progress stay
        // unchanged. Otherwise the indices are recovered from the milliseconds, for example 15000
        // * 1000 / 60000 = 250, and after two truncations the result can come out lower than the
        // index passed in.
        if (duration > 0) {
            long progress = startPosition * 1000L / duration;
            long endProgress = endPosition * 1000L / duration;
            ((SeekBar) this.binding.handlerTopSeekBar).setProgress((int) progress);
            this.progress = (int) progress;
            this.endProgress = (int) endProgress;
            Log.e("mRAneg", "D" + progress);
            Log.e("mRAneg", "E" + endProgress);
        }

        MainEditingActivity activity = this.editingActivity;
        if (activity != null) {
            PlayerBase mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                // Seeks the activity's player to the new start whenever the range changes, even
                // when durationMs is 0.
                mediaPlayer.seekTo(this.startMs);
            }
        }
        // Each label reads the host again and gets null text when there is no host.
        String startTimeFormatted = getActivity() != null ? AppUtils.formatDuration(getActivity(), this.startMs) : null;
        String endTimeFormatted = getActivity() != null ? AppUtils.formatDuration(getActivity(), this.endMs) : null;
        Log.e("mTimesTest", "GG=" + leftIndex);
        Log.e("mTimesTest", "GG=" + rightIndex);
        ((TextView) this.binding.timeStartView).setText(startTimeFormatted);
        ((TextView) this.binding.timeEndView).setText(endTimeFormatted);
        ((TextView) this.binding.timeCalcuView).setText(getActivity() != null ? AppUtils.formatDuration(getActivity(), timeCopy) : null);
    }
}
