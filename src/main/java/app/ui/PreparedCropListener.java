/*
 * MediaPlayer prepared callback for the main screen's crop preview. It centres a fixed 540×960
 * crop rectangle on the surface view's current size, resizes the surface view itself to 540×960,
 * and then starts the activity's player. The crop offsets are computed from the size before the
 * resize, so the overlay position reflects the earlier layout.
 */
package app.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.CropOverlayView;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainActivity;

public final class PreparedCropListener implements MediaPlayer.OnPreparedListener {
    public final MainActivity activity;
    public final SurfaceHolder holder;

    public PreparedCropListener(MainActivity  activity, SurfaceHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        int i = MainActivity.DEFAULT_VALUE;
        MainActivity activity = this.activity;
        SurfaceHolder holder = this.holder;

        SurfaceView surfaceView = (SurfaceView) activity.findViewCached(R.id.surfaceView);
        // A missing surface view counts as 0×0, which gives negative offsets of -270 and -480.
        int measuredWidth = surfaceView != null ? surfaceView.getWidth() : 0;
        SurfaceView surfaceView2 = (SurfaceView) activity.findViewCached(R.id.surfaceView);
        int measuredHeight = surfaceView2 != null ? surfaceView2.getHeight() : 0;
        int i3 = measuredWidth;
        int i4 = measuredHeight;
        // Offsets centre the 540×960 box: a 1080×1920 surface gives left 270 and top 480, and a
        // 400-wide surface gives left -70.
        int i5 = (i3 / 2) - 270;
        int i6 = (i4 / 2) - 480;

        int i7 = 540;
        int i8 = 960;

        // Center a 540x960 crop rectangle on the surface
        CropOverlayView overlay = (CropOverlayView) activity.findViewCached(R.id.cropOverlayView);
        // The overlay is not null-checked, so the layout must contain cropOverlayView.
        overlay.cropLeft = i5;
        overlay.cropTop = i6;
        overlay.cropWidth = i7;
        overlay.cropHeight = i8;
        overlay.invalidate(); // Force redraw

        SurfaceView surfaceView3 = (SurfaceView) activity.findViewCached(R.id.surfaceView);
        // The layout params are changed in place and handed back through setLayoutParams so the
        // new size takes effect.
        ViewGroup.LayoutParams layoutParams = surfaceView3 != null ? surfaceView3.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.width = i7;
        }
        if (layoutParams != null) {
            layoutParams.height = i8;
        }
        SurfaceView surfaceView4 = (SurfaceView) activity.findViewCached(R.id.surfaceView);
        if (surfaceView4 != null) {
            surfaceView4.setLayoutParams(layoutParams);
        }
        Log.e("mSurfce", "E=" + holder);



        // Starts the activity's player field, not the MediaPlayer passed to this callback, and
        // only when that field is set.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
    }

}
