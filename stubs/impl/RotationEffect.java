package impl;

import android.app.Activity;
import client.AdManagerBinder;

/** The stand-in's placeholder interstitial. */
public final class RotationEffect extends loading.InterstitialAdBase {
    public final String adUnitId;
    public final AdManagerBinder adManager = new AdManagerBinder();

    public RotationEffect(String adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public void show(Activity activity) { adManager.callbacks.show(activity); }
}
