package extra.blue.line.adsmanager;

import android.app.Activity;
import loading.InterstitialAdBase;
import rewarded.RewardedInterstitialAdBase;

/** Stand-in for the ads manager's loaded full-screen ad: an interstitial or a rewarded one. */
public final class InterAdPair {
    public final InterstitialAdBase inter;
    public final RewardedInterstitialAdBase rewarded;

    public InterAdPair(Object inter, Object rewarded, int mask, Object marker) {
        this.inter = (InterstitialAdBase) inter;
        this.rewarded = (RewardedInterstitialAdBase) rewarded;
    }

    /** Shows the held ad unless the minimum interval since the last one has not passed. */
    public final boolean showAd(Activity activity, boolean rewardedFirst) {
        if (!InterDelayTimer.INSTANCE.isDelaySpent(Boolean.TRUE)) {
            return false;
        }
        if (rewarded != null && (rewardedFirst || inter == null)) {
            rewarded.show(activity);
            return true;
        }
        if (inter != null) {
            inter.show(activity);
            return true;
        }
        return false;
    }
}
