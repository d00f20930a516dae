package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the measurement service's log-event task; no measurement backend is here, so it writes the event to the log. */
public final class z0_2 implements Runnable {
    public final f1_2 service;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public z0_2(f1_2 service, String origin, String name, Bundle params, boolean fromApp) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        Log.d("Measurement", origin + " " + name + " " + params);
    }
}
