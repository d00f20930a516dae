package z;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/** Shrunk name for ContextCompat's drawable lookup. */
public final class a_2 {
    public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
