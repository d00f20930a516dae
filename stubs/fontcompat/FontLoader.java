package fontcompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Shrunk name of ResourcesCompat's font loading, handed to its public calls. */
public final class FontLoader {
    /**
     * isRequestFromLayoutInflator is ignored here, unlike in ResourcesCompat's own loading, which
     * uses it.
     */
    public static Typeface load(Context context, int id, TypedValue value, int style, FontRetrievalCallback callback, boolean isRequestFromLayoutInflator, boolean cachedOnly) {
        return cachedOnly ? ResourcesCompat.getCachedFont(context, id) : ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
