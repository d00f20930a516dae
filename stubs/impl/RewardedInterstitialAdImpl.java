package impl;

import android.app.Activity;

/** The stand-in's placeholder rewarded interstitial. */
public final class RewardedInterstitialAdImpl extends rewarded.RewardedInterstitialAdBase {
    public final ContentCallbacks contentCallbacks = new ContentCallbacks();

    @Override
    public void show(Activity activity) { contentCallbacks.show(activity); }
}
