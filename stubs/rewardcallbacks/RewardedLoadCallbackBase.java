package rewardcallbacks;

/** Stand-in for the ad SDK's rewarded interstitial load callback. */
public abstract class RewardedLoadCallbackBase extends loading.LoadCallbackBase {
}
