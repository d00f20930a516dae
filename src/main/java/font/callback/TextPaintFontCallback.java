/*
 * Sits between fetchFontAsync and the caller's callback, so a font that arrives later is applied
 * to the stored paint through applyFontToPaint before the caller hears of it. Failures pass
 * straight through.
 */
package font.callback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fontbase.FontCallbackBase;

public final class TextPaintFontCallback extends FontCallbackBase {
    public final FontCallbackBase callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public TextPaintFontCallback(TextAppearance textAppearance2, Context context2, TextPaint paint2, FontCallbackBase fontCallback) {
        textAppearance = textAppearance2;
        context = context2;
        paint = paint2;
        callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        TextAppearance textAppearance = this.textAppearance;
        Context context2 = this.context;
        TextPaint paint2 = this.paint;
        // Applying before forwarding means that when the caller re-measures or redraws, it already
        // sees the new typeface.
        textAppearance.applyFontToPaint(context2, paint2, typeface);
        callback.onFontRetrieved(typeface, fromMemoryCache);
    }
}
