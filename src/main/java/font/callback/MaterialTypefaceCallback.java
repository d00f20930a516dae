/*
 * Font callback that, unless cancelled, passes the retrieved typeface, or on failure the typeface
 * given at construction, to j on the object held in builder.target, and calls h(false) on it when
 * j returns true.
 */
package font.callback;

import android.graphics.Typeface;

import fontbase.FontCallbackBase;

import extras.AdExtrasBuilder;

public final class MaterialTypefaceCallback extends FontCallbackBase {
    /**
     * When true, both callbacks do nothing; nothing in this class sets it.
     */
    public boolean cancelled;
    public final AdExtrasBuilder builder;
    public final Typeface typeface;

    public MaterialTypefaceCallback(AdExtrasBuilder added, Typeface typeface3) {
        typeface = typeface3;
        builder = added;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            // Throws ClassCastException if builder.target holds any other type.
            com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.builder.target;
            if (textHelper.j(this.typeface)) {
                textHelper.h(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface2, boolean fromMemoryCache) {
        if (!this.cancelled) {
            com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.builder.target;
            if (textHelper.j(typeface2)) {
                textHelper.h(false);
            }
        }
    }
}
