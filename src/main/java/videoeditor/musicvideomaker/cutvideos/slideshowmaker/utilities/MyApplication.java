/*
 * Application subclass whose startup reads the display width in pixels after base initialization.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        int displayWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
