package com.google.android.material.internal;

import android.graphics.Typeface;

/** Shrunk name of CollapsingTextHelper's typeface calls, handed to its public API. */
public final class b_2 {
    public final CollapsingTextHelper helper;

    public b_2(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    public boolean j(Typeface typeface) {
        Typeface before = helper.getCollapsedTypeface();
        helper.setCollapsedTypeface(typeface);
        return before != helper.getCollapsedTypeface();
    }

    public void h(boolean force) {
        helper.recalculate(force);
    }
}
