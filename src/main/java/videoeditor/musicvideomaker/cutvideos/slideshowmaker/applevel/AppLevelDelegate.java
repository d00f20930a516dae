/*
 * Second Application subclass whose onCreate only logs. Once registered with a lifecycle, its
 * nested observer does nothing on process resume and logs on pause.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AppLevelDelegate extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Log.e("Abc initialized", "");
    }

    /**
     * The annotated methods are called by reflection for the matching lifecycle events.
     */
    public static final class ProcessLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public final void onApplicationResumed() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void onApplicationPaused() {
            Log.e("App_Level Pause", "");
        }
    }
}
