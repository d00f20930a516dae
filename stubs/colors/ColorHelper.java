package colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Shrunk name for ContextCompat's colour lookup. */
public final class ColorHelper {
    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
}
