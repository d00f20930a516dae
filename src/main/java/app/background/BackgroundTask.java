/*
 * Dispatches one of several small callbacks, chosen by an integer kind, to a target object with
 * one argument. The constructor only stores the three values. run() casts target and arg to the
 * types its kind expects, so a mismatched pair throws ClassCastException when it runs. Kinds 0 to
 * 3 and 5 to 8 have their own branch, and every other kind, 4 included, takes the default branch,
 * which refreshes a file list.
 */
package app.background;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.LongSparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.media3.common.MediaItem;
import c1.x_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.g_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;

import k1.f0_2;
import k1.r_2;

import kotlin.jvm.internal.Ref;

import app.ui.TrimPlayerListener;

import s8.o_2;
import s8.p_2;

import app.editor.AllFilesFragment;
import app.rating.AnimationCallback;
import app.rating.RatingDialogFragment;
import bindings.LoadingNativeBinding;
import app.databinding.PermissionSheetBinding;
import adapters.DateWiseVideoAdapter;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/** Runs one of several small callbacks, chosen by kind, on a target with one argument. */
public final class BackgroundTask
   implements Runnable
{

   /**
    * Stores the values unchecked; only the casts in run() tie each kind to its target and argument
    * types.
    */
   public BackgroundTask(Object target, int kind, Object arg)
   {
       this.kind = kind;
       this.target = target;
       this.arg = arg;
   }

    @Override
    public final void run()
    {
        
        switch (kind) {
        case 0: {
            // The false reschedule flag tells JobScheduler these parameters should not be run
            // again.
            JobService service = (JobInfoSchedulerService) target;
            service.jobFinished((JobParameters) arg, false);
            break;
        }

        case 1: {
            g_2 dateInput = (g_2) target;
            String pattern = (String) arg;
            // Sets a three-line error on the layout: the invalid-format text, the expected
            // pattern, and the date from g0_2.f() formatted with dateInput.G as an example.
            TextInputLayout textinputlayout = dateInput.x;
            Context context = textinputlayout.getContext();
            String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
            String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
            Object useArgs[] = new Object[1];
            // Spaces become no-break spaces ('\240'), so the error text cannot wrap the pattern or
            // the example at its spaces.
            useArgs[0] = pattern.replace(' ', '\240');
            String useMessage = String.format(useFormat, useArgs);
            String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
            Object exampleArgs[] = new Object[1];
            Date date = new Date(g0_2.f().getTimeInMillis());
            exampleArgs[0] = dateInput.G.format(date).replace(' ', '\240');
            textinputlayout.setError((new StringBuilder()).append(invalidFormat).append("\n").append(useMessage).append("\n").append(String.format(exampleFormat, exampleArgs)).toString());
            dateInput.a();
            break;
        }

        case 2: {
            p_2 provider = (p_2) target;
            m9.c_2 value = (m9.c_2) arg;
            // The sentinel check runs before the lock is taken; once b holds a value, any further
            // call throws IllegalStateException.
            if (provider.b != p_2.d)
            {
                throw new IllegalStateException("provide() can be called only once.");
            }
            m9.a_2 handler;
            // Reading and clearing the handler and storing the value happen in one locked step, so
            // the handler is taken only once; it is then called with the value outside the lock.
            synchronized (provider)
            {
                handler = provider.a;
                provider.a = null;
                provider.b = value;
            }
            handler.m(value);
            break;
        }

        case 3: {
            o_2 collector = (o_2) target;
            m9.c_2 provider = (m9.c_2) arg;
            // While b is null the provider itself is queued in a; once b exists, get() is called
            // at once and its result is added to b.
            synchronized (collector)
            {
                if (collector.b == null) {
                	collector.a.add(provider);
                } else {
                	collector.b.add(provider.get());
                }
            }
            break;
        }

        case 5: {
            Context context = (Context) target;
            // Duration 0 is Toast.LENGTH_SHORT, and String.valueOf shows a null arg as the text
            // "null".
            Toast.makeText(context, String.valueOf(arg), 0).show();
            break;
        }

        case 6: {
            TimeLineViewKotlin timeLineViewKotlin = (TimeLineViewKotlin) target;
            LongSparseArray longSparseArray = (LongSparseArray) arg;
            // invalidate() makes the view redraw with the new frame array.
            timeLineViewKotlin.frameBitmaps = longSparseArray;
            timeLineViewKotlin.invalidate();
            break;
        }

        case 7: {
            MainEditingActivity mainEditingActivity = (MainEditingActivity) target;
            String path = (String) arg;
            // Each run replaces mediaPlayer with a new player. With a null path no item is set and
            // playerView is not attached, but the listener below is still added if a player
            // exists.
            mainEditingActivity.mediaPlayer = new r_2(mainEditingActivity).a();
            if (path != null) {
                x_2 builder = new x_2();
                builder.c(path);
                MediaItem mediaItem = builder.a();
                c1.g_2 player = mainEditingActivity.mediaPlayer;
                if (player != null) {
                    player.n(mediaItem);
                }
                f0_2 exoPlayer = mainEditingActivity.mediaPlayer;
                if (exoPlayer != null) {
                    exoPlayer.L();
                }
                PlayerView players = mainEditingActivity.playerView;
                if (players != null) {
                    players.setPlayer(mainEditingActivity.mediaPlayer);
                }
            }
            f0_2 exoPlayer = mainEditingActivity.mediaPlayer;
            if (exoPlayer != null) {
                TrimPlayerListener trimPlayerListener = new TrimPlayerListener(mainEditingActivity, 0);
                exoPlayer.l.a(trimPlayerListener);
            }
            break;
        }

        case 8: {
            Ref.IntRef displayValue = (Ref.IntRef) target;
            RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) arg;
            // Only the star equal to the rating is selected, and values outside 1 to 5 change
            // nothing; for example, 3 selects starThree alone.
            int value = displayValue.element;
            
            // Marks the star matching the chosen rating; the fifth star is also animated.
            if (value == 1) {
                PermissionSheetBinding binding = ratingDialogFragment.viewBinding;
                View star = binding != null ? binding.starOne : null;
                if (star != null) {
                    star.setSelected(true);
                }
            } else if (value == 2) {
                PermissionSheetBinding binding = ratingDialogFragment.viewBinding;
                View star = binding != null ? binding.starTwo : null;
                if (star != null) {
                    star.setSelected(true);
                }
            } else if (value == 3) {
                PermissionSheetBinding binding = ratingDialogFragment.viewBinding;
                View star = binding != null ? binding.starThree : null;
                if (star != null) {
                    star.setSelected(true);
                }
            } else if (value == 4) {
                PermissionSheetBinding binding = ratingDialogFragment.viewBinding;
                View star = binding != null ? binding.starFour : null;
                if (star != null) {
                    star.setSelected(true);
                }
            } else if (value == 5) {
                PermissionSheetBinding binding = ratingDialogFragment.viewBinding;
                View star = binding != null ? binding.starFive : null;
                if (star != null) {
                    star.setSelected(true);
                }
                // The listener is set on starAnimation only after the fifth star has started it.
                if (ratingDialogFragment.viewBinding != null) {
                    View animatedStar = ratingDialogFragment.viewBinding.starFive;
                    if (animatedStar != null) {
                        animatedStar.startAnimation(ratingDialogFragment.starAnimation);
                    }
                }
                Animation animation = ratingDialogFragment.starAnimation;
                if (animation != null) {
                    animation.setAnimationListener(new AnimationCallback(ratingDialogFragment, 1));
                }
            }
            break;
        }

        default: {
            AllFilesFragment allFilesFragment = (AllFilesFragment) target;
            ArrayList arrayList = (ArrayList) arg;
            LoadingNativeBinding binding = allFilesFragment.binding;
            // The progress bar is hidden whatever the list holds.
            View progressBar = binding != null ? binding.progressBar : null;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            View view = allFilesFragment.binding != null ? allFilesFragment.binding.emptyLayout : null;
            if (view != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows the empty layout,
                // and a list of 3 hides it.
                view.setVisibility(arrayList.size() == 0 ? 0 : 8);
            }
            DateWiseVideoAdapter dateWiseVideoAdapter = allFilesFragment.adapter;
            if (dateWiseVideoAdapter != null) {
                // The adapter takes this same ArrayList instance, then c() is called on the
                // adapter.
                dateWiseVideoAdapter.items = arrayList;
                dateWiseVideoAdapter.c();
            }
            break;
        } 
        }
    }

    /**
     * Picks the branch of run(); a value with no case of its own uses the default branch.
     */
    public final int kind;

    /**
     * The object the branch acts on; its runtime type must match the cast for that kind.
     */
    public final Object target;

    /**
     * The branch's one argument, also cast by kind; kind 5 accepts any object or null.
     */
    public final Object arg;
}
