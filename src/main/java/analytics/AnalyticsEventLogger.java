/*
 * Filters analytics events and listener requests by origin, then hands accepted events to the
 * core's effect object as a z0_2 task. logEvent drops blocked origins and anything EventFilter
 * rejects. createListener builds at most one handler per origin and keeps it in the shared
 * listeners map.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.z0_2;

import app.bundles.ConfigHolder;

import app.permissions.ListenerRegistration;

import crash.CrashEventHandler;

import sdk.AnalyticsCore;

import filter.EventFilter;

import java.util.concurrent.ConcurrentHashMap;

import common.Preconditions;

public final class AnalyticsEventLogger implements AnalyticsEventSink {
    public static volatile AnalyticsEventLogger instance;
    public final AnalyticsCore analytics;
    /**
     * Keyed by origin string, with the handler built for that origin as the value; a stored
     * non-null entry blocks a second registration for the same origin.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(final AnalyticsCore core) {
        Preconditions.checkNotNull(core);
        this.analytics = core;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle) {
        if (!!EventFilter.blockedOrigins.contains(s)) {
            return;
        }
        if (EventFilter.checkParams(s2, bundle) && EventFilter.checkEvent(s, s2, bundle)) {
            // For origin "clx" and event "_ae", the caller's own bundle gains "_r" = 1 before it
            // is forwarded.
            if ("clx".equals(s) && "_ae".equals(s2)) {
                bundle.putLong("_r", 1L);
            }
            final f1_2 effect = (f1_2)this.analytics.effect;
            // Throws NullPointerException here if effect is null, before any task is built.
            effect.getClass();
            effect.b(new z0_2(effect, s, s2, bundle, true));
        }
    }

    @Override
    public final ListenerRegistration createListener(final ListenerRegistration listenerRegistration, final String s) {
        if (!!EventFilter.blockedOrigins.contains(s)) {
            return null;
        }
        // An empty origin skips this duplicate check but still returns null below, because it
        // matches none of the handled origins.
        if (!s.isEmpty() && this.listeners.containsKey(s) && this.listeners.get(s) != null) {
            return null;
        }
        Object o = null;
        if ("fiam".equals(s)) {
            o = new ConfigHolder(this.analytics, listenerRegistration);
        } else if ("crash".equals(s) || "clx".equals(s)) {
            o = new CrashEventHandler(this.analytics, listenerRegistration);
        }
        if (o == null) {
            return null;
        }
        this.listeners.put(s, o);
        // Only the origins "fiam", "crash" and "clx" reach this point.
        return new ListenerRegistration(this, s, 18);
    }
}
