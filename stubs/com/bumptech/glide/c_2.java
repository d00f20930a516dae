package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import requests.RequestManager;

/** Shrunk holder of findNavController(fragment) (B) and of checkArgument (f). */
public final class c_2 {
    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static RequestManager B(Fragment fragment) { return new RequestManager(NavHostFragment.findNavController(fragment)); }
}
