/*
 * Forwards native crash-session queries to whatever delegate is in sessionRef, and turns open
 * requests into tasks published on an event bus instead of handling them directly. The constructor
 * publishes a ScopedTask for itself, and sessionRef starts empty, so until something stores a
 * delegate every lookup answers with NO_SESSION or false.
 */
package crashlytics.bridge;

import android.util.Log;

import messages.SessionMessages;

import tasks.ScopedTask;


import eventbus.EventBusHolder;

import app.background.EventUpdateTask;

import events.EventPublisher;

import callbacks.SessionCallback;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge implements NativeSessionBridge {

    /**
     * Shared answer that getSession returns while no delegate is set.
     */
    public static final AppUtils NO_SESSION = new AppUtils((Object) null);

    public final EventBusHolder eventBus;
    /**
     * Each method reads this once into a local, so a delegate swapped in concurrently cannot pass
     * the null check and then vanish before the call.
     */
    public final AtomicReference<NativeSessionBridge> sessionRef =
            new AtomicReference<>(null);

    public CrashlyticsNativeBridge(EventBusHolder eventBus) {
        this.eventBus = eventBus;

        ((EventPublisher) eventBus).publish(
                new ScopedTask(this, 29)
        );
    }

    @Override
    public AppUtils getSession(String sessionId) {
        NativeSessionBridge session = sessionRef.get();
        return (session == null) ? NO_SESSION : session.getSession(sessionId);
    }

    @Override
    public boolean hasSessionHandle() {
        NativeSessionBridge session = sessionRef.get();
        return (session != null) && session.hasSessionHandle();
    }

    @Override
    public boolean hasSession(String sessionId) {
        NativeSessionBridge session = sessionRef.get();
        return (session != null) && session.hasSession(sessionId);
    }

    @Override
    public void openSession(String crashlyticsVersion, String platform, long app, SessionCallback confirmNativeSymbolsHelper) {
        String State = (SessionMessages.concat("Deferring native open session: ", crashlyticsVersion));
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", State, null);
        }
        ((EventPublisher) eventBus).publish(new EventUpdateTask(
                crashlyticsVersion, platform, app, confirmNativeSymbolsHelper
        ));
    }
}
