package extra.blue.line.adsmanager;

import android.app.Activity;

/** Stand-in for the ads manager's loaded full-screen ad: an interstitial or a rewarded one. */
public final class InterAdPair {
    public final Object inter;
    public final Object rewarded;

    public InterAdPair(Object inter, Object rewarded, int mask, Object marker) {
        this.inter = inter;
        this.rewarded = rewarded;
    }

    public final boolean showAd(Activity activity, boolean rewardedFirst) {
        return false;
    }
}
