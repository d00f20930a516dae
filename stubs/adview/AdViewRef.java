package adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import adcore.AdEventListener;
import adcore.AdInventory;
import adcore.ResourceUtils;

/**
 * Stand-in for the ad SDK's banner view. There is no ad network: a load reports "no fill" unless a
 * test has set AdInventory.fills, and then the banner is loaded (an empty view).
 */
public class AdViewRef extends FrameLayout {
    public String adUnitId;
    public Object adSize;
    public AdEventListener listener;

    public AdViewRef(Context context) { super(context); }

    public final void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public final void setAdSize(Object adSize) { this.adSize = adSize; }

    public final void setAdListener(AdEventListener listener) { this.listener = listener; }

    /** The result arrives on the main looper, after the caller has set its listener. */
    public final void loadAd(adrequest.AdRequestBuilder request) {
        // The request is ignored in this stub, unlike the ad SDK's AdView, which sends it to the
        // ad network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (AdInventory.fills) {
                listener.onLoaded();
            } else {
                listener.onFailedToLoad(new ResourceUtils(3, "No fill."));
            }
        });
    }
}
