package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's banner view (see adview.AdViewRef). */
public final class AdView extends adview.AdViewRef {
    public AdView(Context context) { super(context); }
}
