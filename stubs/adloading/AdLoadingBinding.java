package adloading;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the ads manager's banner holder: a log tag, the banner view and its size. */
public final class AdLoadingBinding {
    public Object tag;
    public Object adView;

    /** The banner's width in dp: the container's, or the screen's before layout. */
    public static int getAdSize(Activity activity, FrameLayout container) {
        float density = activity.getResources().getDisplayMetrics().density;
        int width = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return (int) (width / density);
    }
}
