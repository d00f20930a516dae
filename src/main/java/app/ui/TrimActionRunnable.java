/*
 * Runs one of several trim-screen steps, chosen by the action code given at construction, on the
 * TrimActivity's binding, player and scroll fields. Action 3 builds a new player for inputPath,
 * attaches a TrimPlayerListener with code 1 and later posts action 5; that listener posts action
 * 14 when the player reports ready and action 13 on error. Action 4, posted by TrimClickListener's
 * default click, toggles the play button through action 7, posts action 8 and then either restarts
 * or pauses the scroll timeline. Actions 1 and 8 mirror each other: one unselects the play button,
 * calls g() and clears keep-screen-on, and the other selects it, calls h() and keeps the screen
 * on.
 */
package app.ui;

import res.DrawableLoader;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import java.io.File;
import java.util.Collections;
import java.util.List;

import bindings.PlayerControlsBinding;
import app.core.EditFlag;
import app.core.SharedState;
import app.permissions.AppUtils;
import com.google.android.gms.internal.play_billing.r0_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.RangeSlider;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

/**
 * Each instance carries one fixed code, and the shown code creates a new instance for every post;
 * codes 10, 11 and 12 do the same thing, as do 15 and any unlisted code.
 */
public final class TrimActionRunnable implements Runnable {

  /**
   * Selects the branch in run(): values 0 to 15 have their own cases, and any other value falls to
   * the default, which enables the header label.
   */
  public final int action;
  /**
   * Every branch reads and writes this activity; the branches touch views directly, so run() must
   * execute on the activity's UI thread.
   */
  public final TrimActivity activity;

  public TrimActionRunnable(TrimActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int action = this.action;
    Boolean valueOf = null;
    TextView label = null;
    SeekBar seekBar = null;
    RangeSlider rangeSlider = null;
    ImageView imageView = null;
    TrimActivity activity = this.activity;
    switch (action) {
      case 0:
        // Action 0 hands off entirely to the activity's static helper and touches nothing else.
        TrimActivity.callSuperOnBackPressed(activity);
        return;

      case 1: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding = activity.binding;
        // Action 1 undoes what action 8 sets: the button is unselected, g() is called on the
        // view's player and keep-screen-on is cleared.
        ImageView imageView3 = binding != null ? binding.playButton : null;
        if (imageView3 != null) {
          imageView3.setSelected(false);
        }
        PlayerView playerView = activity.playerView;
        if (playerView != null) {
          // The casts hold for the player that action 3 attaches to the view; a player of any
          // other type would throw ClassCastException.
          c1.v0_2 player = (c1.v0_2) (playerView.getPlayer());
          if (player != null) {
            ((c1.g_2) player).g();
          }
        }
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 != null) {
          imageView = binding2.playButton;
        }
        if (imageView != null) {
          imageView.setKeepScreenOn(false);
        }
        return;
      }

      case 2: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        // Action 2 uses a millisecond timestamp so that each call gets its own name; for example,
        // a clock reading of 123 gives editedFile123.mp4.
        String outputFilename = "editedFile" + System.currentTimeMillis();
        File filesDir = activity.getFilesDir();
        // The external cache directory is used only when getFilesDir() returns null. If that is
        // also null, File resolves the name with no parent directory.
        if (filesDir == null) {
          filesDir = activity.getExternalCacheDir();
        }
        // TrimClickListener action 1 launches the export only when resultPath is non-null, so this
        // branch must have run before then.
        activity.resultPath = new File(filesDir, outputFilename + ".mp4").getAbsolutePath();
        Log.e("FFmped_qry", "outPut=" + activity.resultPath);
        return;
      }

      case 3: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding3 = activity.binding;
        // Action 3 re-reads the PlayerView from the binding each time, so later branches use
        // whichever view the current binding holds.
        activity.playerView = binding3 != null ? binding3.playerView : null;
        String str = activity.inputPath;

        View view = null;
        if (binding3 != null) {
          view = binding3.loadingBar;
        }
        if (view != null) {
          // Action 14 runs setupViews only while this bar is still visible, and TrimClickListener
          // also branches on the bar's visibility.
          view.setVisibility(View.VISIBLE);
        }

        k1.f0_2 activePlayer = activity.player;
        if (activePlayer != null) {
          // M() is called on the stored player and on the view's player before a new player is
          // built and stored.
          activePlayer.M();
        }

        PlayerView playerView2 = activity.playerView;
        if ((playerView2 != null ? playerView2.getPlayer() : null) != null) {
          PlayerView playerView3 = activity.playerView;
          if (playerView3 != null) {
            c1.v0_2 player2 = (c1.v0_2) (playerView3.getPlayer());
            if (player2 != null) {
              k1.f0_2 player3 = (k1.f0_2) player2;
              player3.M();
            }
          }
        }

        activity.player = new k1.r_2(activity).a();

        c1.x_2 builder = new c1.x_2();
        // The media item is built from inputPath, with the builder's c field set to the string
        // application/mp4. It is then wrapped in a ProgressiveMediaSource whose data comes from a
        // DefaultDataSource factory bound to the activity.
        builder.c(str);
        builder.c = "application/mp4";
        androidx.media3.common.MediaItem builtItem = builder.a();

        androidx.media3.exoplayer.source.MediaSource mediaSource = new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(new androidx.media3.datasource.DefaultDataSource.Factory(activity)).createMediaSource(builtItem);

        k1.f0_2 newPlayerInstance = activity.player;
        if (newPlayerInstance != null) {
          // The calls run in order: c0() comes before Q() with the single-source list, then L()
          // follows, and last the listener is registered on the l field so that ready and error
          // callbacks reach actions 14 and 13.
          newPlayerInstance.c0();
          List single = Collections.singletonList(mediaSource);
          newPlayerInstance.c0();
          newPlayerInstance.Q(single);
          newPlayerInstance.L();

          k1.f0_2 activePlayer3 = activity.player;
          if (activePlayer3 != null) {
            TrimPlayerListener listener = new TrimPlayerListener(activity, 1);
            activePlayer3.l.a(listener);
          }
        } else {
          // This is reached only when the builder returned null; the view then receives a null
          // player.
          newPlayerInstance = null;
        }

        PlayerView playerViewVar = activity.playerView;
        if (playerViewVar != null) {
          playerViewVar.setPlayer(newPlayerInstance);
        }

        // The r0_2.c test against Boolean.TRUE chooses the layout. When it passes, the trim thumb
        // icon is used, progress is set to 500 and the range slider is hidden. Otherwise the seek
        // line thumb is used and the slider is shown.
        if (r0_2.c(SharedState.flag, Boolean.TRUE)) {
          PlayerControlsBinding binding5 = activity.binding;
          AbsSeekBar thumbBar = binding5 != null ? binding5.seekBar : null;
          if (thumbBar != null) {
            Resources res = activity.getResources();
            Resources.Theme theme = activity.getTheme();
            Drawable drawable = DrawableLoader.getDrawable(res, R.drawable.trim_thum_icon_png, theme);
            thumbBar.setThumb(drawable);
          }
          PlayerControlsBinding binding6 = activity.binding;
          ProgressBar progressBar = binding6 != null ? binding6.seekBar : null;
          if (progressBar != null) {
            progressBar.setProgress(500);
          }
          PlayerControlsBinding binding7 = activity.binding;
          if (binding7 != null) {
            rangeSlider = binding7.rangeSlider;
          }
          if (rangeSlider != null) {
            rangeSlider.setVisibility(View.GONE);
          }
        } else {
          PlayerControlsBinding binding8 = activity.binding;
          AbsSeekBar thumbBar = binding8 != null ? binding8.seekBar : null;
          if (thumbBar != null) {
            Resources res = activity.getResources();
            Resources.Theme th = activity.getTheme();
            Drawable drawable = DrawableLoader.getDrawable(res, R.drawable.seek_line, th);
            thumbBar.setThumb(drawable);
          }
          // When ISTRIMED is enabled, the seek bar keeps whatever progress it already had;
          // otherwise it is reset to 0.
          if (!EditFlag.ISTRIMED.enabled) {
            PlayerControlsBinding binding6 = activity.binding;
            ProgressBar progressBar = binding6 != null ? binding6.seekBar : null;
            if (progressBar != null) {
              progressBar.setProgress(0);
            }
          }
          PlayerControlsBinding binding7 = activity.binding;
          if (binding7 != null) {
            rangeSlider = binding7.rangeSlider;
          }
          if (rangeSlider != null) {
            rangeSlider.setVisibility(View.VISIBLE);
          }
        }

        PlayerControlsBinding binding9 = activity.binding;
        if (binding9 != null) {
          bindings.AdLoadingBinding header = binding9.playerController;
          if (header != null) {
            View textView = (TextView) header.b;
            if (textView != null) {
              // Action 5 makes the seek bar visible half a second later, posted on the header
              // label's queue, and runs only if that label exists.
              textView.postDelayed(new TrimActionRunnable(activity, 5), 500L);
            }
          }
        }
        return;
      }

      case 4: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        // Action 4 runs 100 ms after TrimClickListener's default click and sets wasResumeRequested
        // before doing anything else.
        activity.wasResumeRequested = true;
        int timeScale = 1;

        PlayerControlsBinding binding10 = activity.binding;
        View view2;
        if (binding10 != null && (view2 = binding10.rangeSlider) != null) {
          timeScale = view2.getWidth();
        }

        // timeScale is the range slider's width plus 52, or 53 when the binding or slider is
        // missing. A 1000 px slider gives 1052, and a slider not yet laid out (width 0) gives 52;
        // beginScroll receives this value.
        timeScale += 52;
        activity.timeScale = timeScale;

        PlayerControlsBinding binding11 = activity.binding;
        if (binding11 != null) {
          View playButton = binding11.playButton;
          if (playButton != null) {
            // Action 7 flips the button's selected state, but because it is only posted, the
            // isSelected() check further down still sees the state from before this click.
            playButton.post(new TrimActionRunnable(activity, 7));
          }
        }

        // hasVideoLoaded is consumed here, so only the first action 4 after it is set takes this
        // branch.
        if (activity.hasVideoLoaded) {
          activity.hasVideoLoaded = false;
          float scale = activity.scrollScale;
          // A scrollScale of exactly 0 or 1 skips the seek; any other value seeks the view's
          // player with j(5, pendingDuration).
          if (scale != 0.0f && scale != 1.0f) {
            // lastProgress is multiplied by 1000 and divided by B() only for the log line; for
            // example, lastProgress 3 with B() of 1500 logs 2.
            long j1 = activity.lastProgress * 1000L;
            PlayerView playerView4 = activity.playerView;
            Long currentPos = null;
            if (playerView4 != null) {
              c1.v0_2 player4 = (c1.v0_2) (playerView4.getPlayer());
              if (player4 != null) {
                currentPos = ((k1.f0_2) player4).B();
              }
            }
            r0_2.e(currentPos);
            // A B() of 0 logs 0 instead of dividing by it.
            long j = currentPos.longValue() == 0 ? 0 : j1 / currentPos.longValue();
            Log.e("mTrimPlyCl", "pos=" + j);

            PlayerView playerView5 = activity.playerView;
            if (playerView5 != null) {
              c1.v0_2 player5 = (c1.v0_2) (playerView5.getPlayer());
              if (player5 != null) {
                long seekMs = activity.pendingDuration;
                ((c1.g_2) player5).j(5, seekMs);
              }
            }
          }

          // Resume playback after 50ms delay
          PlayerControlsBinding binding13 = activity.binding;
          if (binding13 != null) {
            View playButton = binding13.playButton;
            if (playButton != null) {
              playButton.postDelayed(new TrimActionRunnable(activity, 8), 50L);
            }
          }

          // Update seekbar progress and timeline view
          PlayerControlsBinding binding14 = activity.binding;
          if (binding14 != null) {
            seekBar = binding14.seekBar;
          }
          if (seekBar != null) {
            seekBar.setProgress(activity.currentProgress);
          }
          // The seek bar is set back to currentProgress before beginScroll restarts the timeline
          // with the freshly computed timeScale.
          activity.beginScroll(activity.timeScale, activity.videoDuration);

        } else {
          // While playing, pause instead of resuming
          PlayerControlsBinding binding15 = activity.binding;
          if (binding15 != null) {
            View playButton = binding15.playButton;
            // A selected button here reflects the state before this click. In that case
            // postDelayed() is called on the activity and the branch returns without posting
            // action 8.
            if (playButton != null && playButton.isSelected()) {
              activity.postDelayed();

              float scale = activity.scrollScale;
              if (scale == 0.0f || scale == 1.0f) {
                return;
              }
              // This flag makes the next action 4 restart progressUpdater from lastProgress
              // instead of calling beginScroll.
              activity.scrollSeekSkipped = true;
              return;
            }
          }

          Log.e("mScBtn", "A=" + activity.scrollSeekSkipped);

          PlayerControlsBinding binding16 = activity.binding;
          if (binding16 != null) {
            View playButton = binding16.playButton;
            if (playButton != null) {
              playButton.postDelayed(new TrimActionRunnable(activity, 8), 50L);
            }
          }

          // If in seek-skipped mode, start scroll-based progressUpdater
          if (activity.scrollSeekSkipped) {
            Log.e("mScBtn", "B" + activity.progressUpdater);
            Log.e("mScBtn", "C" + activity.lastProgress);

            // The flag is cleared first, so one pause leads to one restart. The interval, start
            // time and start progress are stored on the activity before progressUpdater is posted
            // on mainHandler, which happens only when progressUpdater is set.
            activity.scrollSeekSkipped = false;
            activity.scrollInterval = 1000;
            activity.scrollStartTime = System.currentTimeMillis();
            activity.scrollStartProgress = activity.lastProgress;

            Runnable progressUpdater = activity.progressUpdater;
            if (progressUpdater != null) {
              activity.mainHandler.post(progressUpdater);
            }
          } else {
            // Normal setup
            activity.beginScroll(activity.timeScale, activity.videoDuration);
          }
        }
        return;
      }

      case 5: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding17 = activity.binding;
        if (binding17 != null) {
          seekBar = binding17.seekBar;
        }
        if (seekBar != null) {
          seekBar.setVisibility(View.VISIBLE);
        }
        return;
      }

      case 6: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        // Action 6 is posted by TrimClickListener action 0, 100 ms after endScroll.
        activity.finish();
        return;
      }

      case 7: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding18 = activity.binding;
        ImageView imageView3 = binding18 != null ? binding18.playButton : null;
        if (imageView3 != null) {
          if (binding18 != null) {
            View selView = binding18.playButton;
            if (selView != null) {
              // The selected state is read back from the same playButton field and then inverted.
              valueOf = selView.isSelected();
            }
          }
          r0_2.e(valueOf);
          imageView3.setSelected(!valueOf);
        }
        return;
      }

      case 8: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding19 = activity.binding;
        ImageView imageView3 = binding19 != null ? binding19.playButton : null;
        if (imageView3 != null) {
          // Action 8 is the counterpart of action 1 and is posted 50 ms after action 4 decides to
          // resume.
          imageView3.setSelected(true);
        }
        PlayerView playerView6 = activity.playerView;
        if (playerView6 != null) {
          c1.v0_2 player6 = (c1.v0_2) (playerView6.getPlayer());
          if (player6 != null) {
            ((c1.g_2) player6).h();
          }
        }

        try {
          PlayerControlsBinding binding20 = activity.binding;
          if (binding20 != null) {
            imageView = binding20.playButton;
          }
          if (imageView != null) {
            imageView.setKeepScreenOn(true);
          }
        } catch (Throwable e10) {
          // Any throwable from setting keep-screen-on is wrapped into a failure value and
          // discarded, so run() returns normally.
          kotlin.ResultKt.createFailure(e10);
        }
        return;
      }

      case 9: {
        int offset = TrimActivity.INITIAL_OFFSET;
        r0_2.i(activity, "this$0");
        Log.e("mPaused", "AAA1");

        float scale = activity.scrollScale;
        // Action 9 applies the same scrollScale rule as action 4 to set scrollSeekSkipped, then
        // calls postDelayed().
        if (scale != 0.0f && scale != 1.0f) {
          activity.scrollSeekSkipped = true;
        }

        activity.postDelayed();
        return;
      }

      case 10: {
        r0_2.i(activity, "this$0");
        // Actions 10, 11 and 12 only unselect the play button and do not touch the player.
        PlayerControlsBinding binding21 = activity.binding;
        if (binding21 != null) {
          imageView = binding21.playButton;
        }
        if (imageView != null) {
          imageView.setSelected(false);
        }
        return;
      }

      case 11: {
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding22 = activity.binding;
        if (binding22 != null) {
          imageView = binding22.playButton;
        }
        if (imageView != null) {
          imageView.setSelected(false);
        }
        return;
      }

      case 12: {
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding23 = activity.binding;
        if (binding23 != null) {
          imageView = binding23.playButton;
        }
        if (imageView != null) {
          imageView.setSelected(false);
        }
        return;
      }

      case 13: {
        r0_2.i(activity, "this$0");
        Uri uri = SharedState.uri;
        // Action 13 is run on the UI thread from TrimPlayerListener's error callback; it shows the
        // unsupported-video toast and then calls setupViews.
        AppUtils.showToast(activity, activity.getString(R.string.videoNotSuppoertedTxt));
        TrimActivity.setupViews(activity);
        return;
      }

      // Ready ends the loading state once per loaded video; later ready states come from seeks.
      case 14:
        r0_2.i(activity, "this$0");
        // Every link of the binding chain is null-checked, so a missing binding or loading bar
        // skips setupViews.
        if (activity.binding != null && activity.binding.loadingBar != null && activity.binding.loadingBar.getVisibility() == View.VISIBLE) {
          TrimActivity.setupViews(activity);
        }
        return;

      case 15: {
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding24 = activity.binding;
        if (binding24 != null) {
          bindings.AdLoadingBinding header = binding24.playerController;
          if (header != null) {
            // Action 15 and the default re-enable the header label, whose header.b field is cast
            // to TextView.
            label = (TextView) header.b;
          }
        }
        if (label != null) {
          label.setEnabled(true);
        }
        return;
      }

      default: {
        r0_2.i(activity, "this$0");
        PlayerControlsBinding binding25 = activity.binding;
        if (binding25 != null) {
          bindings.AdLoadingBinding header = binding25.playerController;
          if (header != null) {
            label = (TextView) header.b;
          }
        }
        if (label != null) {
          label.setEnabled(true);
        }
        return;
      }
    }
  }
}
