package com.bumptech.glide;

/** Shrunk holder of checkArgument (f). */
public final class c_2 {
    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
