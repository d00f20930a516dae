package extra.blue.line.adsmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** Stand-in for the ads manager's loaded native ad: puts the given ad layout in its slot and shows it. */
public final class NativeAdPair {
    public final Object ad;

    public NativeAdPair(Object ad) {
        this.ad = ad;
    }

    public final void populate(Activity activity, FrameLayout container, int layoutId) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, container, true);
        container.setVisibility(FrameLayout.VISIBLE);
    }
}
