package b0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Shrunk name for ResourcesCompat.getDrawable. */
public final class j_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) { return res.DrawableLoader.getDrawable(resources, id, theme); }
}
