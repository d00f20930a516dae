package client;

import fullscreen.ColorStateListReader;

/** Stand-in for the binder-side wrapper of a full-screen callback. */
public final class CallbackWrapper {
    public final ColorStateListReader callback;

    public CallbackWrapper(ColorStateListReader callback) { this.callback = callback; }
}
