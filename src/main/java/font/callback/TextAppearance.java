/*
 * Reads a text style resource into fields once, then resolves its typeface in one of three ways:
 * synchronously through fetchTypeface, asynchronously through fetchFontAsync with
 * TextAppearanceFontCallback, or by falling back to a platform family in ensureTypeface.
 * fontResolved is shared state, and once it is true fetchTypeface returns the cached typeface
 * without loading again. updateDrawState and updateMeasureState push size, style, letter spacing,
 * color and shadow into a TextPaint.
 */
package font.callback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import fontcompat.FontLoader;

import com.google.android.material.resources.MaterialResources;

import fontbase.FontCallbackBase;

import styleables.Styleables;

import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final boolean hasLetterSpacing;
    public final int fontFamily;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int style;
    public final int fontResId;
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final ColorStateList textColor;
    public float textSize;
    public final String fontFamilyName;
    public boolean fontResolved = false;

    public TextAppearance(Context context, int resourceId) {
        TypedArray array = context.obtainStyledAttributes(resourceId, Styleables.viewAttrs);

        textSize = array.getDimension(0, 0.0F);
        textColor = MaterialResources.getColorStateList(context, array, 3);
        MaterialResources.getColorStateList(context, array, 4);
        MaterialResources.getColorStateList(context, array, 5);

        style = array.getInt(2, 0);
        fontFamily = array.getInt(1, 1);

        // Prefers the attribute at index 12 over the one at 10, and the same index supplies both
        // the resource id and the family name string.
        int fontIndex = array.hasValue(12) ? 12 : 10;
        fontResId = array.getResourceId(fontIndex, 0);
        fontFamilyName = array.getString(fontIndex);

        array.getBoolean(14, false);

        shadowColor = MaterialResources.getColorStateList(context, array, 6);
        shadowDx = array.getFloat(7, 0.0F);
        shadowDy = array.getFloat(8, 0.0F);
        shadowRadius = array.getFloat(9, 0.0F);

        array.recycle();

        TypedArray picker = context.obtainStyledAttributes(resourceId, Styleables.pickerAttrs);

        hasLetterSpacing = picker.hasValue(0);
        letterSpacing = picker.getFloat(0, 0.0F);

        picker.recycle();
    }

    public final void applyFontToPaint(Context context, TextPaint paint, Typeface typeface) {
        Configuration config = context.getResources().getConfiguration();
        Typeface configTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(config, typeface);

        if (configTypeface != null) {
            typeface = configTypeface;
        }

        paint.setTypeface(typeface);

        // Only style bits the typeface lacks are faked. For example, style 3 (bold italic) with a
        // bold typeface (style 1) gives 3 & ~1 = 2, so there is no fake bold but there is a -0.25
        // skew for italic.
        int extraStyle = style & ~typeface.getStyle();
        paint.setFakeBoldText((extraStyle & 1) != 0);
        paint.setTextSkewX((extraStyle & 2) != 0 ? -0.25F : 0.0F);

        paint.setTextSize(textSize);

        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }
    }

    /**
     * Fills typeface only while it is still null. It tries the family name with the stored style
     * first, then the generic family code (1 sans-serif, 2 serif, 3 monospace, anything else
     * default) restyled with style. It never sets fontResolved.
     */
    public final void ensureTypeface() {
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, style);
        }

        if (typeface == null) {
            switch (fontFamily) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, style);
        }
    }

    /**
     * Tries the font resource once and restyles it, then falls back through ensureTypeface and
     * marks the appearance resolved. A failed load is therefore not retried on later calls.
     */
    public final Typeface fetchTypeface(Context context) {
        if (fontResolved) {
            return typeface;
        }

        if (!context.isRestricted()) {
            try {
                typeface = FontLoader.load(context, fontResId, new TypedValue(), 0, null, false, false);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, style);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Intentionally ignored.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            }
        }

        ensureTypeface();
        fontResolved = true;
        return typeface;
    }

    /**
     * Reports to callback immediately, with fromMemoryCache true, when the font is already
     * resolved or there is no resource id. Otherwise it reports through
     * TextAppearanceFontCallback, or it calls onFontRetrievalFailed with -4 for restricted
     * contexts, 1 when the resource is missing and -3 for other errors.
     */
    public final void fetchFontAsync(Context context, FontCallbackBase callback) {
        if (isFontResourcePresent(context)) {
            fetchTypeface(context);
        } else {
            ensureTypeface();
        }

        int resId = fontResId;
        // With resource id 0 there is nothing to load, so the typeface set just above counts as
        // final.
        if (resId == 0) {
            fontResolved = true;
        }

        if (fontResolved) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            TextAppearanceFontCallback helper = new TextAppearanceFontCallback(this, callback);
            // Restricted contexts cannot load font resources.
            if (context.isRestricted()) {
                helper.deliverFailure(-4);
            } else {
                FontLoader.load(context, resId, new TypedValue(), 0, helper, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when the resource id is non-zero, the context is unrestricted and FontLoader.load,
     * called with its final argument true, returns a typeface. That typeface is discarded, and
     * callers load again through fetchTypeface.
     */
    public final boolean isFontResourcePresent(Context context) {
        Typeface tf = null;

        if (fontResId != 0) {
            if (!context.isRestricted()) {
                tf = FontLoader.load(context, fontResId, new TypedValue(), 0, null, false, true);
            }
        }

        return tf != null;
    }

    /**
     * Applies the measurement settings first, then the colors resolved against
     * paint.drawableState. With no text color it uses opaque black (-16777216 is 0xFF000000), and
     * with no shadow color it uses a shadow color of 0.
     */
    public final void updateDrawState(Context context, TextPaint paint, FontCallbackBase callback) {
        updateMeasureState(context, paint, callback);

        int textColorValue = textColor != null
                ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor())
                : -16777216;
        paint.setColor(textColorValue);

        int shadowColorValue = shadowColor != null
                ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor())
                : 0;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
    }

    public final void updateMeasureState(Context context, TextPaint paint, FontCallbackBase callback) {
        // When the font can be loaded now it is applied and no callback is created, so the
        // caller's callback is not invoked on this path.
        if (isFontResourcePresent(context)) {
            applyFontToPaint(context, paint, fetchTypeface(context));
            return;
        } else {
            ensureTypeface();
        }

        // Otherwise the fallback is applied at once so the text can be measured, and the async
        // fetch later reapplies the loaded font to this same paint through TextPaintFontCallback.
        applyFontToPaint(context, paint, typeface);

        TextPaintFontCallback helper = new TextPaintFontCallback(this, context, paint, callback);
        fetchFontAsync(context, helper);
    }
}
