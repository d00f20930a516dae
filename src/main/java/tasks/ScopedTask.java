package tasks;

import androidx.activity.result.ActivityResultCallback;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity;

/** The app's merged result and change callbacks; kind picks the body. */
public final class ScopedTask implements ActivityResultCallback<Object> {
    public final Object host;
    public final int kind;

    public ScopedTask(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            // 5: the splash's subscription screen closed: move on
            default:
                ((SplashActivity) host).navigateNext();
        }
    }
}
