package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import requests.RequestManager;

/** Shrunk holder of findNavController(fragment) (B). */
public final class c_2 {
    public static RequestManager B(Fragment fragment) { return new RequestManager(NavHostFragment.findNavController(fragment)); }
}
