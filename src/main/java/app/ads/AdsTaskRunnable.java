/*
 * Runs one of five unrelated UI tasks, chosen by the integer kind, and casts the stored target to
 * the type that task needs. Kind 0 decides whether an AppOpenManager shows its app-open ad or
 * reloads it. Kind 1 invokes an ItemClickCallback, kind 2 hides a PlayerActivity's player
 * controller, and kind 3 starts a native-ad coroutine in a StartFirstFragment. Any other kind
 * syncs a TrimFragment's seek bar with the player position. Kind and target are fixed at
 * construction and must match, or the cast throws ClassCastException when run.
 */
package app.ads;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.util.Log;
import android.widget.SeekBar;

import androidx.lifecycle.w0_2;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import bindings.PermissionSheetBinding;

import callbacks.ItemClickCallback;

import com.google.android.gms.internal.play_billing.r0_2;


import extra.blue.line.adsmanager.AppOpenManager;

import impl.AppOpenAdImpl;

import app.editor.StartNativeAdJob;

import k1.f0_2;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import results.ResultUtils;


import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.PlayerActivity;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.StartFirstFragment;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

public final class AdsTaskRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a specific task; every other value falls through to the TrimFragment
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must be the one the branch for kind casts to.
     */
    public final Object target;

    public AdsTaskRunnable(Object target, int p) {
        this.kind = p;
        this.target = target;
    }

    @Override
    public final void run() {
        int p = kind;
        Object target = this.target;
        switch (p) {
            case 0:
            {
                AppOpenManager inst = (AppOpenManager) target;
                r0_2.i(inst, "this$0");
                Log.e("mOpenAddIssue", "B" + inst.hasResumedOnce);
                Activity activity;
                // The ad is skipped if the e_2.k check on the context is true, the show count has
                // reached its maximum, an ad is already showing, no ad is available, the ad is
                // stale, or there is no current activity. activity is assigned inside the
                // condition, and only when every earlier check passes, which is why the else
                // branch can use it.
                if (com.bumptech.glide.e_2.k(inst.context) || inst.adShowCount == inst.maxAdShows || inst.isShowingAd || !inst.isAdAvailable() || !inst.isAdFresh() || (activity = inst.currentActivity) == null) {
                    // A showing ad is left alone; otherwise a load may be requested so a later
                    // pass has an ad.
                    if (!inst.isShowingAd) {
                        {
                            AnalyticsLogger.instance.getClass();
                            AnalyticsHolder.debug(new Object[0]);
                        }
                        if (!inst.isAdFresh()) {
                            {
                                AnalyticsHolder.debug();
                            }
                        }
                        int i2 = inst.adConfig.loadMode;
                        // With loadMode 2 a load happens only while the current ad is still fresh;
                        // any other mode always loads. For example, loadMode 2 with a stale ad
                        // loads nothing, while loadMode 1 with a stale ad loads.
                        if (i2 != 2 || (i2 == 2 && inst.isAdFresh())) {
                            inst.loadAd();
                        }
                    }
                } else {
                    // the first pass only arms the flag; later passes show the ad
                    if (inst.hasResumedOnce) {
                        AppOpenAdImpl appOpenAd = inst.appOpenAd;
                        if (appOpenAd != null) {
                            w0_2 owner = new w0_2(inst, 5);
                            // The callback is set before show is called, so it is in place when
                            // the ad's events fire.
                            appOpenAd.contentCallbacks.callback = new com.google.ads.mediation.d_2(inst, owner);
                        }
                        if (appOpenAd != null) {
                            appOpenAd.show(activity);
                        }
                    }
                }
                // Set after either branch, so only runs made while the flag is still false skip
                // showing.
                inst.hasResumedOnce = true;
            }
            break;
            case 1:
            {
                ItemClickCallback callback = (ItemClickCallback) target;
                // A null callback makes this kind a no-op.
                if (callback != null) {
                    callback.invoke();
                }
            }
            break;
            case 2:
            {
                PlayerActivity playerActivity = (PlayerActivity)target;

                int i = PlayerActivity.DEFAULT_VALUE;

                r0_2.i(playerActivity, "this$0");
                if (playerActivity.playerView != null) {
                    PlayerView playerControlView = playerActivity.playerView;
                    {
                        if (playerControlView != null) {
                            playerControlView.hideController();
                        }
                    }
                }
            }
            break;
            case 3:
            {
                StartFirstFragment fragment = (StartFirstFragment) target;
                int i2 = StartFirstFragment.INITIAL_STATE;
                r0_2.i(fragment, "this$0");
                // Launched in the fragment's lifecycleScope, so the job is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartNativeAdJob(fragment, null));
            }
            break;
            default:
            {
                TrimFragment inst2 = (TrimFragment) target;
                Object result;
                try {
                    // Anything thrown in this block is caught below and logged rather than
                    // crashing. That includes unboxing a null position when there is no player,
                    // and long division by a zero durationMs.
                    Long position = inst2.player != null ? inst2.player.w() : null;
                    r0_2.e(position);
                    // The position is scaled by 1000 and divided by the duration, then truncated
                    // to int. For example, position 2500 with durationMs 10000 gives
                    // 2500*1000/10000 = 250.
                    int seekProgress = (int) ((position * 1000) / inst2.durationMs);

                    // While saving is flagged, the prepared flag is not raised again.
                    if (!inst2.isSaving) {
                        inst2.isPrepared = true;
                    }

                    {
                        PermissionSheetBinding permissionSheetBinding = inst2.binding;
                        r0_2.e(permissionSheetBinding);
                        // outside the trimmed range playback stops, unless the fragment is flagged as enabled
                        if ((((SeekBar) permissionSheetBinding.seekBar).getProgress() < inst2.progress || ((SeekBar) permissionSheetBinding.seekBar).getProgress() > inst2.endProgress) && !inst2.isEnabled) {
                            // Setting isSaving stops later passes from turning isPrepared back on.
                            inst2.isSaving = true;
                            inst2.isPrepared = false;
                            MainEditingActivity mainEditingActivity = inst2.editingActivity;
                            if (mainEditingActivity != null) {
                                mainEditingActivity.stopPlayback();
                            }
                            permissionSheetBinding = inst2.binding;
                            r0_2.e(permissionSheetBinding);
                            ((SeekBar) permissionSheetBinding.seekBar).getThumb().mutate().setAlpha(0);
                        } else {
                            permissionSheetBinding = inst2.binding;
                            r0_2.e(permissionSheetBinding);
                            ((SeekBar) permissionSheetBinding.seekBar).getThumb().mutate().setAlpha(255);
                            permissionSheetBinding = inst2.binding;
                            r0_2.e(permissionSheetBinding);
                            ((SeekBar) permissionSheetBinding.seekBar).setProgress(seekProgress);
                        }
                        f0_2 player = (f0_2) inst2.player;
                        // The log call's return value becomes the success result, so
                        // exceptionOrNull below finds no failure.
                        result = Log.e("mFailing", "SS=" + seekProgress + (player != null ? Long.valueOf(player.w()) : null));
                    }
                } catch (Throwable th) {
                    // Wrapping the throwable as a failure lets exceptionOrNull return it for
                    // logging.
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable failure = ResultUtils.exceptionOrNull(result);
                if (failure != null) {
                    Log.e("mFailing", "AA=" + failure);
                }
            }
            break;
        }
    }
}
