package crashlytics.bridge;

import callbacks.SessionCallback;

/** Shrunk name for the crash reporter's native component (u8.b_2 is its prepare call). */
public interface NativeSessionBridge {
    AppUtils getSession(String sessionId);

    boolean hasSessionHandle();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String generator, long startedAtSeconds, SessionCallback sessionData);
}
