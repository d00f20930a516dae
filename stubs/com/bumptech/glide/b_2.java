package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Shrunk name for Glide: b(context) is Glide.get, g(activity), f(view) and e(context) its request managers. */
public final class b_2 {
    public final Glide glide;

    public b_2(Glide glide) { this.glide = glide; }

    public static b_2 b(Context context) { return new b_2(Glide.get(context)); }

    public static o_2 f(View view) { return new o_2(Glide.with(view)); }

    public static o_2 e(Context context) { return new o_2(Glide.with(context)); }

    public final o_2 g(Activity activity) { return new o_2(glide.getRequestManagerRetriever().get(activity)); }
}
