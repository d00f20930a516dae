package client;

import fullscreen.FullScreenContentCallback;

/** Stand-in for the binder-side wrapper of a full-screen callback. */
public final class CallbackWrapper {
    public final FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) { this.callback = callback; }
}
