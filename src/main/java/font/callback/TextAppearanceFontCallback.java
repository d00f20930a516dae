/*
 * Carries the loader's result back into a TextAppearance. On success it stores the typeface
 * restyled with the appearance's style, marks it resolved and forwards it with fromMemoryCache
 * false. On failure it marks it resolved, which keeps the fallback, and forwards the reason.
 */
package font.callback;

import android.graphics.Typeface;

import fontcompat.FontRetrievalCallback;

import fontbase.FontCallbackBase;

public final class TextAppearanceFontCallback extends FontRetrievalCallback {
    public final FontCallbackBase callback;
    public final TextAppearance textAppearance;

    public TextAppearanceFontCallback(TextAppearance textAppearance2, FontCallbackBase fontCallback) {
        textAppearance = textAppearance2;
        callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        textAppearance.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.style);
        textAppearance.fontResolved = true;
        callback.onFontRetrieved(textAppearance.typeface, false);
    }
}
