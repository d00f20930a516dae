/*
 * Provides two static lookups: k reads a stored boolean from the app's preferences, and D asks the
 * remote-config client for a flag.
 */
package com.bumptech.glide;

import android.content.Context;

import config.ConfigClient;
import preferences.AppPreferences;

/** The app's premium check and remote-config flags. */
public final class e_2 {
    /** Whether the user is premium (subscribed), as billing recorded it. */
    public static boolean k(Context context) {
        // A missing is_subscribe entry reads as false.
        return new AppPreferences(context).sharedPreferences.getBoolean("is_subscribe", false);
    }

    /** A remote-config boolean flag. */
    public static boolean D(String key) {
        return ConfigClient.getInstance().getBoolean(key);
    }
}
