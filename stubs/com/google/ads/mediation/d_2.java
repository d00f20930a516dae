package com.google.ads.mediation;

import extra.blue.line.adsmanager.AppOpenManager;
import kotlin.jvm.functions.Function0;

/** Stand-in for the ads manager's full-screen callback of one app-open show. */
public final class d_2 extends fullscreen.FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Function0 onClosed;

    public d_2(AppOpenManager manager, Function0 onClosed) {
        this.manager = manager;
        this.onClosed = onClosed;
    }

    @Override
    public void onShowed() {
        manager.isShowingAd = true;
        manager.adShowCount++;
    }

    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onClosed.invoke();
        manager.loadAd();
    }

    @Override
    public void onFailedToShow(errors.ShowError error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
    }
}
