package b5;

import android.graphics.drawable.Drawable;

/** Shrunk name for Glide's BaseRequestOptions, as the code uses it (placeholder e, centre crop D). */
public abstract class a_2 {
    public abstract a_2 e(Drawable placeholder);

    public abstract a_2 D();
}
