/*
 * Coroutine body that starts exporting the trimmed clip from the trim screen. It locks the
 * controls, shows the loading bar, builds a transformer with ExportCallback mode 0 and stores it
 * in controlsHelper. It then takes the media item of the player's first window, rounds trimLeftMs
 * and trimRightMs down to whole seconds, clips the item to that range and starts the export to
 * resultPath. If the player, media item, clipped item, resultPath or transformer is missing, the
 * activity is finished instead.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.core.SharedState;
import app.permissions.AppUtils;
import bindings.AdLoadingBinding;
import bindings.PlayerControlsBinding;

import c3.n1_2;
import c3.p1_2;

import java.util.ArrayList;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.TrimActivity;

public final class TrimExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimActivity trimActivity;

    public TrimExportCoroutine(TrimActivity trimActivity, Continuation continuation) {
        super(2, continuation);
        this.trimActivity = trimActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimExportCoroutine(this.trimActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c1.v0_2 player;
        androidx.media3.common.MediaItem mediaItem;
        c3.y_2 builder3;
        Unit result = null;
        kotlin.ResultKt.throwOnFailure(obj);
        TrimActivity trimActivity = this.trimActivity;
        View view = trimActivity.playerView;
        if (view != null) {
            Integer valueOf = Integer.valueOf(view.getWidth());
        }
        View view2 = trimActivity.playerView;
        if (view2 != null) {
            Integer valueOf2 = Integer.valueOf(view2.getHeight());
        }
        // Disables the ad view's text and every view under the controls layout so the range cannot
        // be changed while exporting. This is skipped entirely when the binding or layout is null.
        PlayerControlsBinding playerControlsBinding = trimActivity.binding;
        ConstraintLayout view3;
        if (playerControlsBinding != null && (view3 = playerControlsBinding.controlsLayout) != null) {
            TextView view4 = null;
            AdLoadingBinding adLoadingBinding = playerControlsBinding.playerController;
            if (adLoadingBinding != null) {
                view4 = (TextView) adLoadingBinding.adView;
            }
            if (view4 != null) {
                view4.setEnabled(false);
            }
            Uri uri = SharedState.uri;
            AppUtils.disableRecursive(view3);
        }
        trimActivity.endScroll();
        trimActivity.postDelayed();
        PlayerControlsBinding playerControlsBinding2 = trimActivity.binding;
        View view5 = null;
        if (playerControlsBinding2 != null) {
            view5 = playerControlsBinding2.loadingBar;
        }
        if (view5 != null) {
            view5.setVisibility(View.VISIBLE);
        }
        // Reset before the export starts, so a true value can only come from ExportCallback
        // reporting this run's completion while the screen is paused or finishing.
        trimActivity.pendingFinish = false;
        ArrayList effects = new ArrayList<>();
        n1_2 transformerBuilder = new n1_2(trimActivity);
        // ExportCallback mode 0 is handed to the builder. The built object is then kept in
        // controlsHelper and used below to start the export.
        ExportCallback exportCallback = new ExportCallback(trimActivity, 0);
        transformerBuilder.e.a(exportCallback);
        trimActivity.controlsHelper = transformerBuilder.a();
        PlayerView playerView = this.trimActivity.playerView;
        // Without a player view or player, mediaItem stays null, which later leads to finish()
        // rather than an export.
        if (playerView != null && (player = (c1.v0_2) playerView.getPlayer()) != null) {
            c1.g_2 basePlayer = (c1.g_2) player;
            mediaItem = ((k1.f0_2) basePlayer).y().getWindow(0, basePlayer.a, 0L).mediaItem;
        } else {
            mediaItem = null;
        }
        Log.e("mDurationIssue", "A" + this.trimActivity.trimLeftMs);
        Log.e("mDurationIssue", "B" + this.trimActivity.trimRightMs);
        TrimActivity trimActivity3 = this.trimActivity;
        // Integer division rounds both bounds down to a whole second, and the rounded values are
        // written back to the activity. For example, 12345 ms becomes 12000 and 47999 ms becomes
        // 47000.
        trimActivity3.trimRightMs = (trimActivity3.trimRightMs / 1000) * 1000;
        trimActivity3.trimLeftMs = (trimActivity3.trimLeftMs / 1000) * 1000;
        Log.e("mDurationIssue", "C" + this.trimActivity.trimLeftMs);
        Log.e("mDurationIssue", "D" + this.trimActivity.trimRightMs);
        long j = this.trimActivity.trimLeftMs;
        long j2 = this.trimActivity.trimRightMs;
        androidx.media3.common.MediaItem clippedItem = null;
        try {
            c1.y_2 builder2 = new c1.y_2();
            builder2.d(j);
            builder2.c(androidx.media3.common.util.Util.msToUs(j2));
            c1.z_2 clippingConfiguration = new c1.z_2(builder2);
            if (mediaItem != null) {
                c1.x_2 a2 = new c1.x_2(mediaItem.buildUpon());
                a2.d = clippingConfiguration.a();
                clippedItem = a2.a();
            }
        } catch (Throwable unused) {
            // a failed clip leaves clippedItem null, which finishes the activity below
        }
        if (clippedItem != null) {
            builder3 = new c3.y_2(clippedItem);
            builder3.g = new c3.b0_2(new ArrayList<>(), effects);
        } else {
            builder3 = null;
        }
        String tag = "mRotateIssue";
        Log.e(tag, "inputMediaItem" + mediaItem);
        Log.e(tag, "mOutPutPath" + this.trimActivity.resultPath);
        Unit unit = Unit.INSTANCE;
        // The export starts only when the edited item, resultPath and transformer all exist.
        // result stays null otherwise.
        if (builder3 != null) {
            c3.z_2 editedMediaItem = builder3.a();
            String str = this.trimActivity.resultPath;
            if (str != null) {
                p1_2 transformer = this.trimActivity.controlsHelper;
                if (transformer != null) {
                    transformer.f(editedMediaItem, str);
                    result = unit;
                }
            }
        }
        // Any missing piece finishes the activity instead of starting an export, and no
        // ExportCallback method is invoked in that case.
        if (result == null) {
            this.trimActivity.finish();
        }
        return unit;
    }
}
