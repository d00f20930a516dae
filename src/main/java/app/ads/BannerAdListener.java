/*
 * Reacts to the outcome of one banner load for one activity. A success puts the holder's ad view
 * into the container, and a failure logs the error under the holder's tag, empties the container
 * and hides the preview frame.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import adcore.AdEventListener;
import adcore.ResourceUtils;

import adloading.AdLoadingBinding;

import app.ui.PreviewFrameHolder;

/**
 * Listener for the media picker's collapsible banner: a loaded banner fills its container, and a
 * failed one empties and hides the container.
 */
public final class BannerAdListener extends AdEventListener {
    public final AdLoadingBinding holder;
    public final FrameLayout container;
    public final PreviewFrameHolder previewFrame;
    public final Activity activity;

    public BannerAdListener(AdLoadingBinding holder, FrameLayout container, PreviewFrameHolder previewFrame, Activity activity) {
        this.holder = holder;
        this.container = container;
        this.previewFrame = previewFrame;
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        // A load that completes after the activity is destroyed adds nothing.
        if (activity.isDestroyed()) {
            return;
        }
        // Clearing first lets a repeated load replace the old banner, since adding the same ad
        // view to this container again would otherwise throw because it already has a parent.
        container.removeAllViews();
        container.addView((View) holder.adView);
    }

    @Override
    public final void onFailedToLoad(ResourceUtils error) {
        // This path has no destroyed check. A null message logs as "null", and holder.tag must be
        // a String or the cast throws.
        Log.e((String) holder.tag, String.valueOf(error.message));
        container.removeAllViews();
        previewFrame.frame.setVisibility(View.GONE);
    }
}
